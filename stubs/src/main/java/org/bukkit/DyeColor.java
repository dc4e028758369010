// Stand-in for the Bukkit API's org.bukkit.DyeColor: dye colours with the data value of their wool.
package org.bukkit;

public enum DyeColor {
    WHITE(0), YELLOW(4), GRAY(7), CYAN(9), PURPLE(10), BLUE(11), GREEN(13), RED(14), BLACK(15);

    private final byte woolData;

    DyeColor(int woolData) { this.woolData = (byte) woolData; }

    public byte getWoolData() { return woolData; }
}
