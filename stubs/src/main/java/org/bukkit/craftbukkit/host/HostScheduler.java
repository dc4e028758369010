// Stand-in for CraftBukkit's CraftScheduler: tasks run on the server thread as ticks pass. Delays count in ticks
// (0 or 1 = the next tick). Asynchronous tasks also run on the server thread, on their tick, so runs are repeatable.
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.plugin.IllegalPluginAccessException;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class HostScheduler implements BukkitScheduler {
    private final HostServer server;
    private final List<Task> tasks = new ArrayList<Task>();
    private int nextId = 1;
    private long currentTick;

    public HostScheduler(HostServer server) {
        this.server = server;
    }

    private synchronized Task schedule(Plugin plugin, Runnable runnable, long delay, long period, boolean sync) {
        if (plugin == null) {
            throw new IllegalArgumentException("Plugin cannot be null");
        } else if (runnable == null) {
            throw new IllegalArgumentException("Task cannot be null");
        } else if (!plugin.isEnabled()) {
            throw new IllegalPluginAccessException("Plugin attempted to register task while disabled");
        }
        Task task = new Task(nextId++, plugin, runnable, currentTick + Math.max(1, delay), period <= 0 ? -1 : period, sync);
        tasks.add(task);
        return task;
    }

    /** Runs the tasks that are due at this tick, in the order they are due and were scheduled. */
    void heartbeat(long tick) {
        currentTick = tick;
        while (true) {
            Task next = null;
            synchronized (this) {
                for (Task task : tasks) {
                    if (task.nextRun <= tick && (next == null || task.nextRun < next.nextRun
                            || task.nextRun == next.nextRun && task.id < next.id)) {
                        next = task;
                    }
                }
                if (next == null) {
                    return;
                }
                if (next.period > 0) {
                    next.nextRun = tick + next.period;
                } else {
                    tasks.remove(next);
                }
            }
            try {
                next.runnable.run();
            } catch (Throwable t) {
                server.getLogger().log(Level.WARNING, "Task #" + next.id + " for " + next.plugin.getDescription().getFullName()
                        + " generated an exception", t);
            }
        }
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return schedule(plugin, task, 0, -1, true);
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1, true);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, period, true);
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        return schedule(plugin, task, 0, -1, false);
    }

    @Override
    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1, false);
    }

    @Override
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, period, false);
    }

    @Override
    public synchronized void cancelTask(int taskId) {
        for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
            if (it.next().id == taskId) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized void cancelTasks(Plugin plugin) {
        for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
            if (it.next().plugin == plugin) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized boolean isQueued(int taskId) {
        for (Task task : tasks) {
            if (task.id == taskId) {
                return true;
            }
        }
        return false;
    }

    /** A scheduled task. */
    private final class Task implements BukkitTask {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        long nextRun;
        final long period;
        final boolean sync;

        Task(int id, Plugin plugin, Runnable runnable, long nextRun, long period, boolean sync) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
            this.sync = sync;
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public Plugin getOwner() {
            return plugin;
        }

        @Override
        public boolean isSync() {
            return sync;
        }

        @Override
        public void cancel() {
            cancelTask(id);
        }
    }
}
