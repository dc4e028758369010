package net.quadavan.bedwars._51._21;

import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._51.CountdownTask;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Material;

public class bedwarsj extends CountdownTask
{
    public bedwarsj()
    {
        super(net.quadavan.bedwars.bedwarsz.bedwars2(""), bedwarsu.bedwars2_15().getBedRemovalTime());
    }

    @Override
    public void onExpire()
    {
        for (bedwarsq team: bedwarsq.bedwarsJ_4())
        {
            if (!team.bedwars2_10())
            {
                team.bedwarsG(null);
                team.bedwarsJ_3().getBlock().setType(Material.AIR);
            }
        }
        net.quadavan.bedwars._51.TaskScheduler.removeTask(this);
    }
}
