/*
 * Ties a generator type to a world location. The constructor registers as the type's level
 * listener and builds the hologram. start schedules a DropTask, spawns the hologram and launches a
 * rotating thread; stop unschedules the task and removes the hologram. onLevelUp and getDropTask
 * use the drop task, which exists only after start.
 */
package net.quadavan.bedwars._2;

import net.quadavan.bedwars._10._40.bedwarsj;
import net.quadavan.bedwars._51.TaskScheduler;

import org.bukkit.Location;

public class GeneratorSpawner implements LevelListener {
   private net.quadavan.bedwars._2.bedwarsp type;
   private Location location;
    private bedwarsj hologram;
   private DropTask dropTask;

    public bedwarsj getHologram() {
        return this.hologram;
    }

    public DropTask getDropTask() {
        return this.dropTask;
    }

    public Location getLocation() {
        return this.location;
    }

    public void onLevelUp() {
        // Reschedules the drop at the new level's time in ticks (seconds times 20) and redraws the
        // hologram with the new level name and countdown.
        this.dropTask.setDelayTicks(this.type.getCurrentLevel().getTime() * 20);
        this.hologram.update(this.type.getName(), this.type.getCurrentLevel().getName(), this.dropTask.getRemainingSeconds());
    }

    public GeneratorSpawner(net.quadavan.bedwars._2.bedwarsp type, Location location) {
        this.type = type;
        this.location = location;
        this.type.addListener(this);
        // The hologram sits above the block's centre, half a block in on x and z and one block up.
        this.hologram = new bedwarsj(type.getDropItem(), location.clone().add(0.5D, 1.0D, 0.5D), bedwarsj.buildLines(type.getCurrentLevel().getName(), null, type.getName()));
    }

    public void stop() {
        TaskScheduler.removeTask(this.dropTask);
        this.hologram.remove();
    }

    public void start() {
        // The task is assigned before it is scheduled so that DropTask.onIdle can read its own
        // countdown through getDropTask.
        this.dropTask = new DropTask(this);
        TaskScheduler.addTask(this.dropTask);
        this.hologram.spawn();
        (new HologramUpdater(this.hologram)).start();
    }

    public net.quadavan.bedwars._2.bedwarsp getType() {
        return this.type;
    }
}
