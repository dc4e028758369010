/*
 * Item generator with a name, an icon item, the item it drops with a per-drop amount, and an
 * ordered list of levels that starts at the first one. bedwars2_6 moves to the next level,
 * notifies each registered listener, then broadcasts the upgrade message with the generator's name
 * and the new level's name. Listeners are added through addListener and run in the order they were
 * added.
 */
package net.quadavan.bedwars._2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.quadavan.bedwars._51.ScheduledTask;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class bedwarsp {
   private String name;
   private ItemStack icon;
   private List<LevelListener> listeners;
   private GeneratorLevel currentLevel;
   private List<GeneratorLevel> levels;
   private ItemStack dropItem;
   private Integer amount;

    public void addListener(LevelListener listener) {
        this.listeners.add(listener);
    }

    public Integer getAmount() {
        return this.amount;
    }

    public List<GeneratorLevel> getLevels() {
        return this.levels;
    }

    /**
     * Both items are built through createItem from numeric material ids, with the icon's data
     * value cast to a byte; the levels list passed in replaces the empty one made above, and an
     * empty list makes levels.get(0) throw.
     */
    public bedwarsp(String name, Integer iconId, int iconData, Integer dropId, Integer amount, List<GeneratorLevel> levels) {
        this.levels = new ArrayList();
        this.listeners = new ArrayList();
        this.name = name;
        this.icon = net.quadavan.bedwars._40.bedwarsp.createItem(null, Material.getMaterial(iconId), (byte)iconData, null);
        this.amount = amount;
        this.dropItem = net.quadavan.bedwars._40.bedwarsp.createItem(null, Material.getMaterial(dropId), (byte)0, null);
        this.levels = levels;
        this.currentLevel = levels.get(0);
    }

    public String getName() {
        return this.name;
    }

    public ItemStack getIcon() {
        return this.icon;
    }

    public GeneratorLevel getCurrentLevel() {
        return this.currentLevel;
    }

    public void bedwars2_6() {
        // Steps one place along the list. Example: with levels [I, II, III] and the current level
        // II, it moves to III. Called at the last level, the index equals the list size and get
        // throws, so callers must stop at the final level.
        this.currentLevel = this.levels.get(this.levels.indexOf(this.currentLevel) + 1);
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            LevelListener listener = (LevelListener)iterator.next();
            listener.onLevelUp();
        }

        Bukkit.broadcastMessage(bedwarsu.getMessages().getGeneratorUpgradeMessage().replaceAll(ScheduledTask.bedwars2(""), this.name).replaceAll(bedwarsm.bedwars2(""), this.currentLevel.getName()));
    }

    // Decodes a string with a key built from the calling method and class name.
    public static String bedwars2(String encoded) {
        // Index 1 of the stack trace is the direct caller, so the key, and with it the result,
        // changes if the call moves to another method or class.
        StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        // The key is the caller's method name followed by its class name.
        String key = new StringBuffer(caller.getClassName()).insert(0, caller.getMethodName()).toString();
        int lastKeyIndex = key.length() - 1;
        int unusedMask = 5 << 4 ^ (3 ^ 5) << 1;
        int length = encoded.length();
        char[] decoded = new char[length];
        int secondMask = (3 ^ 5) << 4 ^ 3 << 1;
        int firstMask = 2 << 3 ^ 1;
        int keyIndex = lastKeyIndex;
        int pos = length - 1;

        // Walks from the end two characters at a time: the later character of each pair uses
        // firstMask and the earlier one secondMask, both share one key character, and the key
        // index then steps back, wrapping to the key's end.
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

    public ItemStack getDropItem() {
        return this.dropItem;
    }
}
