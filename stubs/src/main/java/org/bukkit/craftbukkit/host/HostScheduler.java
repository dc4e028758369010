// Stand-in for CraftBukkit's scheduler: tasks run on the server thread as ticks pass, after their delay in ticks (at
// least one); asynchronous tasks too, on their tick, so that runs repeat the same way.
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class HostScheduler implements BukkitScheduler {
    private final HostServer server;
    private final List<Task> tasks = new ArrayList<Task>();
    private int lastId;
    private long tick;

    HostScheduler(HostServer server) { this.server = server; }

    private synchronized Task schedule(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(++lastId, plugin, runnable, tick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    /** Runs the tasks due at this tick, in the order they fall due, then were scheduled. */
    void heartbeat(long tick) {
        List<Task> due = new ArrayList<Task>();
        synchronized (this) {
            this.tick = tick;
            for (Task task : tasks) {
                if (task.nextRun <= tick) {
                    due.add(task);
                }
            }
        }
        due.sort((a, b) -> a.nextRun != b.nextRun ? Long.compare(a.nextRun, b.nextRun) : a.id - b.id);
        for (Task task : due) {
            synchronized (this) {
                if (!tasks.contains(task)) {
                    continue;
                }
                if (task.period > 0) {
                    task.nextRun = tick + task.period;
                } else {
                    tasks.remove(task);
                }
            }
            try {
                task.runnable.run();
            } catch (Throwable e) {
                server.getLogger().log(Level.WARNING, "A task of " + task.plugin.getName() + " failed", e);
            }
        }
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) { return schedule(plugin, task, 0, 0); }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, 0);
    }

    /**
     * A period of zero or less runs the task only once here, whereas CraftBukkit turns a period of
     * 0 into 1 and repeats the task every tick.
     */
    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, period);
    }

    /**
     * Unlike CraftBukkit, which hands such a task to a worker thread, this runs it inside
     * heartbeat on the thread that ticks the server, in the same order as synchronous tasks.
     */
    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) { return schedule(plugin, task, 0, 0); }

    @Override
    public synchronized void cancelTask(int id) { tasks.removeIf(task -> task.id == id); }

    synchronized void cancelTasks(Plugin plugin) { tasks.removeIf(task -> task.plugin == plugin); }

    private static final class Task implements BukkitTask {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long nextRun;

        Task(int id, Plugin plugin, Runnable runnable, long nextRun, long period) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }

        @Override
        public int getTaskId() { return id; }
    }
}
