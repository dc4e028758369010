/*
 * While a game is in play, stops an entity that belongs to a team from targeting that team's own
 * players or the team's other entities. When no game is in play, or the entity has no team,
 * targeting is left untouched.
 */
package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class EntityTargetListener implements Listener {

    @EventHandler
    public void onEntityTarget(EntityTargetEvent event) {
        if (!bedwarsu.getGame().isPlaying())
            return;

        Entity entity = event.getEntity();
        Entity target = event.getTarget();

        net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeamOfEntity(entity);
        if (team == null)
            return;

        // A player target is checked against the team's player list, and any other target against
        // its entity list.
        if (target instanceof Player) {
            Player targetPlayer = (Player) target;
            if (team.getPlayers().contains(targetPlayer)) {
                event.setCancelled(true);
            }
        } else {
            if (team.getEntities().contains(target)) {
                event.setCancelled(true);
            }
        }
    }

}
