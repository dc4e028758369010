// Stand-in for the Bukkit API's org.bukkit.scheduler.BukkitRunnable: a task that schedules itself and can cancel
// itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private BukkitTask task;

    /**
     * Before any scheduling this throws NullPointerException; Bukkit throws IllegalStateException.
     */
    public synchronized void cancel() { Bukkit.getScheduler().cancelTask(task.getTaskId()); }

    /**
     * Scheduling again replaces the kept task; Bukkit throws IllegalStateException instead.
     */
    public synchronized BukkitTask runTask(Plugin plugin) { return task = Bukkit.getScheduler().runTask(plugin, this); }

    public synchronized BukkitTask runTaskAsynchronously(Plugin plugin) {
        return task = Bukkit.getScheduler().runTaskAsynchronously(plugin, this);
    }

    public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
        return task = Bukkit.getScheduler().runTaskLater(plugin, this, delay);
    }

    public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
    }
}
