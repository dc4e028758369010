/*
 * A countdown whose length is the configured bed-removal time. When it expires, it clears the bed
 * of every team whose bed still stands, calling bedwarsG(null) and setting the bed block to air,
 * and then unschedules itself. The generator upgrade countdown starts it once no generator type
 * can be upgraded further.
 */
package net.quadavan.bedwars._51._21;

import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._51.CountdownTask;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Material;

public class bedwarsj extends CountdownTask
{
    public bedwarsj()
    {
        super(net.quadavan.bedwars.MapRestorer.bedwars2(""), bedwarsu.getSettings().getBedRemovalTime());
    }

    @Override
    public void onExpire()
    {
        for (bedwarsq team: bedwarsq.getTeams())
        {
            // Teams whose bed is already destroyed are skipped, so their stored bed location is
            // never read here.
            if (!team.isBedDestroyed())
            {
                team.bedwarsG(null);
                team.getBedLocation().getBlock().setType(Material.AIR);
            }
        }
        net.quadavan.bedwars._51.TaskScheduler.removeTask(this);
    }
}
