// Stand-in for the server's PacketPlayOutTitle content (shared by all versions): the action, its text and the
// times. Each version's PacketPlayOutTitle extends it.
package net.minecraft.server.host;

public abstract class TitlePacket {
    private final Enum<?> action;
    private final Object text;
    private final int fadeIn;
    private final int stay;
    private final int fadeOut;

    protected TitlePacket(Enum<?> action, Object text, int fadeIn, int stay, int fadeOut) {
        this.action = action;
        this.text = text;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    public Enum<?> getAction() {
        return action;
    }

    public String getText() {
        return text == null ? null : text.toString();
    }

    public int getFadeIn() {
        return fadeIn;
    }

    public int getStay() {
        return stay;
    }

    public int getFadeOut() {
        return fadeOut;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + action + ", " + text + ", " + fadeIn + "/" + stay + "/" + fadeOut + "}";
    }
}
