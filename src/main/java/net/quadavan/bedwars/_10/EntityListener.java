/*
 * Cancels damage and right-click interactions on any entity registered as a HologramEntity,
 * finding each one through HologramEntity.findByEntity. Only the at-position interact event also
 * passes the clicking player to that hologram's onInteract.
 */
package net.quadavan.bedwars._10;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class EntityListener implements Listener {

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        if (HologramEntity.findByEntity(event.getEntity()) != null) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
        if (HologramEntity.findByEntity(event.getRightClicked()) != null) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerInteractAtEntity(PlayerInteractAtEntityEvent event) {
        Player player = event.getPlayer();

        HologramEntity hologramEntity;
        if ((hologramEntity = HologramEntity.findByEntity(event.getRightClicked())) != null) {
            // Cancelling before calling onInteract keeps the click from reaching the entity's
            // normal behaviour, whatever onInteract then does.
            event.setCancelled(true);
            hologramEntity.onInteract(player);
        }
    }

}
