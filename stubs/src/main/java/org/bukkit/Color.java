// Stand-in for the Bukkit API's org.bukkit.Color: an RGB colour.
package org.bukkit;

public final class Color {
    public static final Color WHITE = fromRGB(0xFFFFFF), GRAY = fromRGB(0x808080), BLACK = fromRGB(0x000000),
            RED = fromRGB(0xFF0000), YELLOW = fromRGB(0xFFFF00), GREEN = fromRGB(0x008000), AQUA = fromRGB(0x00FFFF),
            BLUE = fromRGB(0x0000FF), PURPLE = fromRGB(0x800080);

    private final int rgb;

    private Color(int rgb) { this.rgb = rgb; }

    /**
     * Higher bits are dropped here; Bukkit's fromRGB throws IllegalArgumentException instead.
     */
    public static Color fromRGB(int rgb) { return new Color(rgb & 0xFFFFFF); }

    @Override
    public boolean equals(Object o) { return o instanceof Color && ((Color) o).rgb == rgb; }

    @Override
    public int hashCode() { return rgb; }

    @Override
    public String toString() { return String.format("#%06X", rgb); }
}
