/*
 * Runs as a Bukkit timer every tick and checks each task in a shared static list, calling execute
 * on due ones and onIdle on the rest. Static methods add and remove tasks, and getTask returns the
 * first one with a matching name. The constructor registers the standard set of tasks before it
 * starts the timer.
 */
package net.quadavan.bedwars._51;

import java.util.ArrayList;

import net.quadavan.bedwars._51._40.ArenaUpdateTask;
import net.quadavan.bedwars._60.bedwarsq;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.scheduler.BukkitRunnable;

public class TaskScheduler extends BukkitRunnable
{

    public static ArrayList<ScheduledTask> tasks = new ArrayList<>();
    public static net.quadavan.bedwars._51._40.bedwarsz statsDatabase;

    public void run()
    {
        // Iterating over a copy lets a task add or remove tasks during its own run without a
        // ConcurrentModificationException on the shared list.
        for (ScheduledTask task: new ArrayList<>(tasks))
        {
            if (task.isDue())
            {
                task.execute();
            } else
            {
                task.onIdle();
            }
        }
    }

    public static void removeTask(String name)
    {
        // If no task has the name, getTask returns null and the list is left unchanged unless a
        // null was added.
        removeTask(getTask(name));
    }

    public static void addTask(ScheduledTask task)
    {
        tasks.add(task);
    }

    public static ScheduledTask getTask(String name)
    {
        for (ScheduledTask task: tasks)
        {
            if (task.getName().equals(name))
            {
                return task;
            }
        }
        return null;
    }

    public static void removeTask(ScheduledTask task)
    {
        tasks.remove(task);
    }



    public TaskScheduler()
    {
        registerTasks();
        // No initial delay and a period of one tick, so run is called on every server tick.
        runTaskTimer(bedwarsu.bedwars2_7(), 0, 1);
    }

    public static void registerTasks()
    {
        if (bedwarsu.getScoreboardConfig().isEnabled())
        {
            // The scoreboard task is registered only when the scoreboard config is enabled.
            addTask(new bedwarsq());
        }
        addTask(new net.quadavan.bedwars._9.MenuUpdateTask());
        addTask(new net.quadavan.bedwars._51._40.bedwarsq());
        addTask(new net.quadavan.bedwars._51._21.bedwarsz());
        addTask(new ArenaUpdateTask());

        net.quadavan.bedwars._5._40.bedwarsq config = bedwarsu.getDatabaseConfig();
        if (config.isEnabled())
        {
            // Built only when the database config is enabled, with its save interval. It is stored
            // in statsDatabase and is not added to tasks here.
            statsDatabase = new net.quadavan.bedwars._51._40.bedwarsz(config.getSaveInterval());
        }
    }
}
