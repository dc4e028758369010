// Stand-in for the Bukkit API's org.bukkit.ChatColor: the colour and format codes, written after the section sign.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
    MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

    private static final char SIGN = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";
    private final String code;

    ChatColor(char code) { this.code = SIGN + "" + code; }

    @Override
    public String toString() { return code; }

    /** The text without its colour and format codes. */
    public static String stripColor(String text) {
        return text == null ? null : text.replaceAll("(?i)" + SIGN + "[" + CODES + "]", "");
    }

    /** Turns each alt character that comes before a code into the section sign. */
    public static String translateAlternateColorCodes(char alt, String text) {
        StringBuilder out = new StringBuilder(text);
        for (int i = 0; i + 1 < out.length(); i++) {
            char next = Character.toLowerCase(out.charAt(i + 1));
            if (out.charAt(i) == alt && CODES.indexOf(next) >= 0) {
                out.setCharAt(i, SIGN);
                out.setCharAt(i + 1, next);
            }
        }
        return out.toString();
    }
}
