/*
 * Holds one generator level as a display name and a time that the spawner code multiplies by 20 to
 * get a tick delay. It also carries a static string decoder keyed on its caller.
 */
package net.quadavan.bedwars._2;

public class GeneratorLevel {
    private String name;
    private Integer time;

    // Decodes a string with a key built from the calling method and class name.
    public static String bedwars2(String encoded) {
        // Frame 1 of the new stack trace is whichever method called bedwars2, so the key is that
        // method's name followed by its class name. Each step is an XOR, so the same routine both
        // encodes and decodes.
        StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        String key = new StringBuffer(caller.getClassName()).insert(0, caller.getMethodName()).toString();
        int lastKeyIndex = key.length() - 1;
        int unusedMask = (3 ^ 5) << 4 ^ (2 << 2 ^ 3);
        int length = encoded.length();
        char[] decoded = new char[length];
        int secondMask = 1 << 3 ^ 3;
        int firstMask = 3 << 3 ^ 2;
        int keyIndex = lastKeyIndex;
        int pos = length - 1;

        // Characters are taken from the end in pairs that share one key character, and the key
        // index wraps to its end. For length 5 and key length 3, positions 4 and 3 use key[2],
        // positions 2 and 1 use key[1], and position 0 uses key[0].
        while(pos >= 0) {
            decoded[pos] = (char)(firstMask ^ (encoded.charAt(pos) ^ key.charAt(keyIndex)));
            pos--;
            if(pos < 0) {
                break;
            }

            decoded[pos] = (char)(secondMask ^ (encoded.charAt(pos) ^ key.charAt(keyIndex)));
            pos--;
            keyIndex--;
            if(keyIndex < 0) {
                keyIndex = lastKeyIndex;
            }
        }

        return new String(decoded);
    }

    public Integer getTime() {
        return this.time;
    }

    public String getName() {
        return this.name;
    }

    public GeneratorLevel(String name, Integer time) {
        this.name = name;
        this.time = time;
    }
}
