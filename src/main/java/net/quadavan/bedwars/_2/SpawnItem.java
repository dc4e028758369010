/*
 * Pairs an ItemStack with a base amount that ItemSpawnTask copies into its random draws on each
 * run, raised by the spawner's bonus. It is built either from a ready stack or from a numeric
 * material id and data value. It also carries the caller-keyed string decoder.
 */
package net.quadavan.bedwars._2;

import net.quadavan.bedwars._40.bedwarsp;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SpawnItem {
    private ItemStack item;
    private Integer amount;

    public SpawnItem(Integer id, int data, Integer amount) {
        // data is narrowed to a byte, so values above 127 wrap; for example, 200 becomes -56.
        this.item = bedwarsp.createItem(null, Material.getMaterial(id), (byte)data, null);
        this.amount = amount;
    }

    public ItemStack getItem() {
        return this.item;
    }

    public SpawnItem(ItemStack item, Integer amount) {
        // The stack is stored as given, and getItem returns this same instance on every call.
        this.item = item;
        this.amount = amount;
    }

    // Decodes a string with a key built from the calling method and class name.
    public static String bedwars2(String encoded) {
        // Frame 1 names the caller, whose method name followed by its class name keys the XOR.
        StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        String key = new StringBuffer(caller.getClassName()).insert(0, caller.getMethodName()).toString();
        int lastKeyIndex = key.length() - 1;
        int unusedMask = 4 << 4 ^ 2 << 1;
        int length = encoded.length();
        char[] decoded = new char[length];
        int secondMask = 4 << 3 ^ 3;
        int firstMask = 5 << 3 ^ 5;
        int keyIndex = lastKeyIndex;
        int pos = length - 1;

        // Pairs of characters from the end share one key character, masked with firstMask then
        // secondMask.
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

    public Integer getAmount() {
        return this.amount;
    }
}
