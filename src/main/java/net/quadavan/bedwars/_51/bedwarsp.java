package net.quadavan.bedwars._51;

import java.util.ArrayList;

import net.quadavan.bedwars._51._40.ArenaUpdateTask;
import net.quadavan.bedwars._60.bedwarsq;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.scheduler.BukkitRunnable;

public class bedwarsp extends BukkitRunnable
{

    public static ArrayList<bedwarsz> tasks = new ArrayList<>();
    public static net.quadavan.bedwars._51._40.bedwarsz bedwars2;

    public void run()
    {
        for (bedwarsz task: new ArrayList<>(tasks))
        {
            if (task.isDue())
            {
                task.execute();
            } else
            {
                task.bedwars2_4();
            }
        }
    }

    public static void removeTask(String name)
    {
        bedwars2(bedwars2_3(name));
    }

    public static void bedwarsJ(bedwarsz task)
    {
        tasks.add(task);
    }

    public static bedwarsz bedwars2_3(String name)
    {
        for (bedwarsz task: tasks)
        {
            if (task.getName().equals(name))
            {
                return task;
            }
        }
        return null;
    }

    public static void bedwars2(bedwarsz task)
    {
        tasks.remove(task);
    }



    public bedwarsp()
    {
        registerTasks();
        runTaskTimer(bedwarsu.bedwars2_7(), 0, 1);
    }

    public static void registerTasks()
    {
        if (bedwarsu.bedwars2_16().bedwars2_4())
        {
            bedwarsJ(new bedwarsq());
        }
        bedwarsJ(new net.quadavan.bedwars._9.bedwarsp());
        bedwarsJ(new net.quadavan.bedwars._51._40.bedwarsq());
        bedwarsJ(new net.quadavan.bedwars._51._21.bedwarsz());
        bedwarsJ(new ArenaUpdateTask());

        net.quadavan.bedwars._5._40.bedwarsq config = bedwarsu.bedwars2_12();
        if (config.bedwars2_4())
        {
            bedwars2 = new net.quadavan.bedwars._51._40.bedwarsz(config.getSaveInterval());
        }
    }
}
