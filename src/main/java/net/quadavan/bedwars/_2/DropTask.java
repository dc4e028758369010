/*
 * Drops a generator's item at its spawner on a timer and keeps the spawner's hologram countdown
 * current between drops. The delay is the current level's time converted to ticks. Each drop is
 * skipped while enough matching items already lie nearby, which stops a pile from building up.
 */
package net.quadavan.bedwars._2;

import java.util.Iterator;

import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._51.ScheduledTask;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.util.Vector;

public class DropTask extends ScheduledTask {
   GeneratorSpawner spawner;

    public DropTask(GeneratorSpawner spawner) {
        // The level time is multiplied by 20 to turn seconds into server ticks, so a 30-second
        // level gives a 600-tick delay.
        super(bedwarsp.bedwars2(""), spawner.getType().getCurrentLevel().getTime() * 20);
        this.spawner = spawner;
    }

    public void onIdle() {
        this.spawner.getHologram().update(this.spawner.getType().getName(), this.spawner.getType().getCurrentLevel().getName(), this.spawner.getDropTask().getRemainingSeconds());
    }

    public void bedwarsJ() {
        int count = 0;
        World world = this.spawner.getLocation().getWorld();
        Iterator iterator = world.getEntities().iterator();

        while(iterator.hasNext()) {
            Entity entity = (Entity)iterator.next();
            // Only dropped items within 2 blocks whose stacks match the type's icon are counted;
            // players and other entities are ignored.
            if(entity instanceof Item && entity.getLocation().distance(this.spawner.getLocation()) <= 2.0D && ((Item)entity).getItemStack().isSimilar(this.spawner.getType().getIcon())) {
                ++count;
            }
        }

        // Four or more matching items near the spawner means this run drops nothing.
        if(count >= 4) {
            return;
        }

        Location location = this.spawner.getLocation();
        // The drop point is the block's centre, 1.5 above its base, and zero velocity keeps the
        // item from flying off.
        Location dropLocation = new Location(location.getWorld(), location.getBlockX() + 0.5D, location.getBlockY() + 1.5D, location.getBlockZ() + 0.5D);
        location.getWorld().dropItem(dropLocation, this.spawner.getType().getIcon()).setVelocity(new Vector(0, 0, 0));
    }
}
