package net.quadavan.bedwars._51;

import java.util.ArrayList;

import net.quadavan.bedwars._51._21.RotationTask;
import net.quadavan.bedwars._51._40.ArenaUpdateTask;
import net.quadavan.bedwars._51._40.GameTimerTask;
import net.quadavan.bedwars._60.bedwarsq;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.scheduler.BukkitRunnable;

public class TaskScheduler extends BukkitRunnable
{

    public static ArrayList<ScheduledTask> tasks = new ArrayList<>();
    public static net.quadavan.bedwars._51._40.bedwarsz tracker;

    public void run()
    {
        for (ScheduledTask task: new ArrayList<>(tasks))
        {
            if (task.isDue())
            {
                task.execute();
            } else
            {
                task.idle();
            }
        }
    }

    public static void removeTask(String name)
    {
        removeTask(findTask(name));
    }

    public static void addTask(ScheduledTask task)
    {
        tasks.add(task);
    }

    public static ScheduledTask findTask(String name)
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
        runTaskTimer(bedwarsu.bedwars2_7(), 0, 1);
    }

    public static void registerTasks()
    {
        if (bedwarsu.bedwars2_16().bedwars2_4())
        {
            addTask(new bedwarsq());
        }
        addTask(new net.quadavan.bedwars._9.bedwarsp());
        addTask(new GameTimerTask());
        addTask(new RotationTask());
        addTask(new ArenaUpdateTask());

        net.quadavan.bedwars._5._40.bedwarsq config = bedwarsu.bedwars2_12();
        if (config.bedwars2_4())
        {
            tracker = new net.quadavan.bedwars._51._40.bedwarsz(config.bedwars2_5());
        }
    }
}
