/*
 * A repeating task, run every 20 units, that points a creature at the nearest living player who is
 * not in the given team and is within 10 blocks. It removes itself from the scheduler once the
 * creature is null, dead or no longer valid.
 */
package net.quadavan.bedwars._51._40;

import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._51.ScheduledTask;
import net.quadavan.bedwars._51.TaskScheduler;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Creature;
import org.bukkit.entity.Player;

public class bedwarsj extends ScheduledTask
{

    private Creature mob;
    private bedwarsq team;

    public void bedwarsJ()
    {
        if (mob == null || mob.isDead() || !mob.isValid())
        {
            TaskScheduler.removeTask(this);
            return;
        }
        Player closest = null;
        // -1.0 means no candidate yet. Distances are never negative, so the first player in range
        // always replaces it.
        Double lowest = -1.0;

        for (Player player : bedwarsu.getGame().getAlivePlayers())
        {
            if (team.getPlayers().contains(player))
                continue;
            Double delta = player.getLocation().distance(mob.getLocation());
            // Players beyond 10 blocks are ignored. If nobody qualifies, the creature keeps
            // whatever target it already had.
            if (delta > 10.0)
                continue;
            if (lowest == -1.0 || delta < lowest)
            {
                lowest = delta;
                closest = player;
            }
        }
        // The target is set only when it changes, so an existing target on the same player is left
        // as it is.
        if (closest != null && closest != mob.getTarget())
        {
            mob.setTarget(closest);
        }
    }

    public bedwarsj(Creature creature, bedwarsq team)
    {
        super(bedwars2(""), 20);
        this.mob = creature;
        this.team = team;
    }
}
