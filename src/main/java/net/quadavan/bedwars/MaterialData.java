/*
 * Pairs a Bukkit Material with a byte data value, and holds a static helper that turns an encoded
 * string back into text using the calling class and method as the key.
 */
package net.quadavan.bedwars;

import org.bukkit.Material;

public class MaterialData {

    public Material material;
    public byte data;

    public MaterialData(Material material, byte data) {
        this.material = material;
        this.data = data;
    }

    // Decodes a string, keyed by the calling class name followed by the calling method name.
    public static String bedwars2(String s) {
        // Index 1 of the stack trace is the method that called bedwars2, so the same input gives
        // different output when called from a different place.
        StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        String key = new StringBuffer(caller.getMethodName()).insert(0, caller.getClassName()).toString();
        int keyLast = key.length() - 1;
        int unusedMask = (2 ^ 5) << 4 ^ 5 << 1;
        int length = s.length();
        char[] chars = new char[length];
        int secondMask = 5 << 4 ^ 3 << 1;
        int firstMask = 2 << 3 ^ 5;
        int keyIndex = keyLast;
        // Works backward in pairs: the later character of each pair uses firstMask and the earlier
        // one uses secondMask, with both XORed against the same key character. For a 4-character
        // input, indexes 3 and 2 use the last key character, and indexes 1 and 0 use the one
        // before it.
        int index = length - 1;
        while (index >= 0) {
            chars[index] = (char) (firstMask ^ (s.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            // An odd-length input ends here after a single firstMask character.
            if (index < 0) {
                break;
            }
            chars[index] = (char) (secondMask ^ (s.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            keyIndex--;
            // Wraps the key back to its end, so inputs longer than the key reuse it.
            if (keyIndex < 0) {
                keyIndex = keyLast;
            }
        }
        return new String(chars);
    }
}
