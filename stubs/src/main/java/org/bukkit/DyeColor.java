// Stand-in for the Bukkit API type org.bukkit.DyeColor: the sixteen dye colours with their wool data values.
package org.bukkit;

public enum DyeColor {
    WHITE(0, 0xFFFFFF), ORANGE(1, 0xD87F33), MAGENTA(2, 0xB24CD8), LIGHT_BLUE(3, 0x6699D8), YELLOW(4, 0xE5E533),
    LIME(5, 0x7FCC19), PINK(6, 0xF27FA5), GRAY(7, 0x4C4C4C), SILVER(8, 0x999999), CYAN(9, 0x4C7F99),
    PURPLE(10, 0x7F3FB2), BLUE(11, 0x334CB2), BROWN(12, 0x664C33), GREEN(13, 0x667F33), RED(14, 0x993333),
    BLACK(15, 0x191919);

    private final byte woolData;
    private final Color color;

    DyeColor(int woolData, int rgb) {
        this.woolData = (byte) woolData;
        this.color = Color.fromRGB(rgb);
    }

    @Deprecated
    public byte getWoolData() {
        return woolData;
    }

    @Deprecated
    public byte getDyeData() {
        return (byte) (15 - woolData);
    }

    public Color getColor() {
        return color;
    }

    @Deprecated
    public static DyeColor getByWoolData(byte data) {
        for (DyeColor color : values()) {
            if (color.woolData == data) {
                return color;
            }
        }
        return null;
    }
}
