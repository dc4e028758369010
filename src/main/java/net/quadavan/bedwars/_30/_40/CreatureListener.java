/*
 * Cancels every creature spawn whose reason is anything other than CUSTOM, so natural spawns are
 * blocked while entities spawned by plugin code are allowed. When any entity dies, it is also
 * removed from the entity list of the team that holds it.
 */
package net.quadavan.bedwars._30._40;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public class CreatureListener implements Listener {
    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e) {
        if (e.getSpawnReason() != CreatureSpawnEvent.SpawnReason.CUSTOM) e.setCancelled(true);
    }
    
    @EventHandler
    public void onEntityDeath(EntityDeathEvent e) {
        LivingEntity entity = e.getEntity();
        net.quadavan.bedwars._11.bedwarsq team;
        if ((team = net.quadavan.bedwars._11.bedwarsq.getTeamOfEntity(entity)) != null) {
            // Removing the dead entity keeps the team's countEntities result limited to entities
            // that are still alive.
            team.getEntities().remove(entity);
        }
    }
}
