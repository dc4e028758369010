/*
 * Runs a set of ItemSpawnTasks at one location: one per configured SpawnItem on start, plus any
 * passed to addItem. Each task reads this spawner's location and bonus on every run, so setBonus
 * changes drop counts from the next run without rescheduling. stop unschedules every task in the
 * list, and the list keeps its entries. It also carries its own copy of the caller-keyed string
 * decoder.
 */
package net.quadavan.bedwars._2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.quadavan.bedwars._51.TaskScheduler;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Location;

public class ItemSpawner {
   private Location location;
   private List<ItemSpawnTask> tasks;
   /**
    * The percentage added to each item's amount, 0 by default; 100 doubles the count.
    */
   private Integer bonus;

    public Integer getBonus() {
        return this.bonus;
    }

    /**
     * The task is scheduled at once and tracked, so stop removes it too; this works before or
     * after start.
     */
    public void addItem(SpawnItem spawnItem) {
        ItemSpawnTask task = new ItemSpawnTask(this, spawnItem);
        TaskScheduler.addTask(task);
        this.tasks.add(task);
    }

    public void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public Location getLocation() {
        return this.location;
    }

    /**
     * Calling start twice schedules each configured item twice.
     */
    public void start() {
        Iterator iterator = bedwarsu.getGeneratorConfig().getSpawnItems().iterator();

        while(iterator.hasNext()) {
            SpawnItem spawnItem = (SpawnItem)iterator.next();
            ItemSpawnTask task = new ItemSpawnTask(this, spawnItem);
            TaskScheduler.addTask(task);
            this.tasks.add(task);
        }

    }

    public void stop() {
        Iterator iterator = this.tasks.iterator();

        while(iterator.hasNext()) {
            ItemSpawnTask task = (ItemSpawnTask)iterator.next();
            TaskScheduler.removeTask(task);
        }

    }

    // Decodes a string with a key built from the calling method and class name.
    public static String bedwars2(String encoded) {
        // As in the other decoders, the caller frame's method name followed by its class name
        // forms the key; only the mask constants differ.
        StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        String key = new StringBuffer(caller.getClassName()).insert(0, caller.getMethodName()).toString();
        int lastKeyIndex = key.length() - 1;
        int unusedMask = 5 << 4 ^ 4 << 1;
        int length = encoded.length();
        char[] decoded = new char[length];
        int secondMask = 4 << 3 ^ 3;
        int firstMask = 2 << 3 ^ 1;
        int keyIndex = lastKeyIndex;
        int pos = length - 1;

        // The string is walked from the end in pairs. The later character is XORed with firstMask
        // and the earlier with secondMask, and the key index steps back once per pair.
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

    public ItemSpawner(Location location) {
        this.tasks = new ArrayList();
        this.location = location;
        this.bonus = 0;
    }
}
