/*
 * Once a second, applies every upgrade that appears in a team's level map to that team, for all
 * teams.
 */
package net.quadavan.bedwars._51._40;

import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars._51.ScheduledTask;

public class ArenaUpdateTask extends ScheduledTask
{

    public void bedwarsJ()
    {
        for (net.quadavan.bedwars._11.bedwarsq team: net.quadavan.bedwars._11.bedwarsq.getTeams())
        {
            for (net.quadavan.bedwars._6.bedwarsz upgrade : team.getUpgradeLevels().keySet())
            {
                // Only the keys of the level map are used; this loop reads no level values.
                upgrade.apply(team);
            }
        }
    }

    public ArenaUpdateTask()
    {
        // 20 ticks makes the task due every 1000 ms.
        super(bedwarsw.bedwars2_3(""), 20);
    }

}
