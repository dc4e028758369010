// Stand-in for the Bukkit API's org.bukkit.FireworkEffect: a firework explosion's shape, flicker and colours.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FireworkEffect {
    public enum Type {
        BALL, BALL_LARGE, STAR, BURST, CREEPER
    }

    private final List<Object> state;

    private FireworkEffect(Type type, boolean flicker, List<Color> colors) {
        state = Arrays.<Object>asList(type, flicker, new ArrayList<Color>(colors));
    }

    public static Builder builder() { return new Builder(); }

    @Override
    public boolean equals(Object o) { return o instanceof FireworkEffect && ((FireworkEffect) o).state.equals(state); }

    @Override
    public int hashCode() { return state.hashCode(); }

    @Override
    public String toString() { return "FireworkEffect" + state; }

    public static final class Builder {
        private Type type = Type.BALL;
        private boolean flicker;
        private final List<Color> colors = new ArrayList<Color>();

        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        public Builder flicker(boolean flicker) {
            this.flicker = flicker;
            return this;
        }

        public Builder withColor(Color color) {
            colors.add(color);
            return this;
        }

        /**
         * No colour is needed here; Bukkit's build throws IllegalStateException when none was
         * given.
         */
        public FireworkEffect build() { return new FireworkEffect(type, flicker, colors); }
    }
}
