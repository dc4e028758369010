/*
 * On each run, turns a SpawnItem's amount plus the spawner's percentage bonus into a random number
 * of drops. Copies are split into groups of 100, and the last group is padded with air. One random
 * entry is drawn per group and dropped unless it is air.
 */
package net.quadavan.bedwars._2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.quadavan.bedwars._51.ScheduledTask;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class ItemSpawnTask extends ScheduledTask {
   ItemSpawner spawner;
   SpawnItem item;

    public ItemSpawnTask(ItemSpawner spawner, SpawnItem item) {
        // The interval comes from the generator config and is the same for every item.
        super(net.quadavan.bedwars._70.ConfigException.bedwars2(""), bedwarsu.getGeneratorConfig().getItemSpawnInterval());
        this.spawner = spawner;
        this.item = item;
    }

    public void bedwarsJ() {
        List<List<ItemStack>> inventories = new ArrayList();
        List<ItemStack> current = new ArrayList();

        int i;
        // The count is amount + amount * bonus / 100 with integer division, and the bonus is read
        // on each run. Amount 3 with bonus 50 gives 3 + 150/100 = 4.
        for(i = 0; i < this.item.getAmount().intValue() + this.item.getAmount().intValue() * this.spawner.getBonus().intValue() / 100; ++i) {
            // A full group is stored before the next copy is added, so every stored group except
            // the last holds exactly 100 entries.
            if(current.size() >= 100) {
                inventories.add(new ArrayList(current));
                current = new ArrayList();
            }

            current.add(this.item.getItem());
        }

        // Padding gives the last draw a count/100 chance of a real item. Four copies give a 4%
        // chance of one drop, and 250 give two sure drops plus a 50% third. An amount of 0 never
        // drops.
        if(current.size() < 100) {
            int missing = 100 - current.size();
            for(i = 0; i < missing; ++i) {
                current.add(new ItemStack(Material.AIR, 1));
            }
        }

        inventories.add(current);

        Random random = new Random();
        Iterator iterator = inventories.iterator();

        while(iterator.hasNext()) {
            List<ItemStack> inventory = (List)iterator.next();
            // Each group yields at most one stack.
            int index = random.nextInt(inventory.size());
            ItemStack drawn = inventory.get(index);
            if(drawn.getType() != Material.AIR) {
                this.drop(drawn);
            }
        }

    }

    private void drop(ItemStack item) {
        // Items appear at the block centre, 0.75 above its base, with zero velocity.
        Location itemLocation = new Location(this.spawner.getLocation().getWorld(), this.spawner.getLocation().getBlockX() + 0.5D, this.spawner.getLocation().getBlockY() + 0.75D, this.spawner.getLocation().getBlockZ() + 0.5D);
        this.spawner.getLocation().getWorld().dropItem(itemLocation, item).setVelocity(new Vector(0, 0, 0));
    }
}
