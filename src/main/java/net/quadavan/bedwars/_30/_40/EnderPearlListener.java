/*
 * Replaces each ender pearl teleport with a plugin teleport to the same destination.
 */
package net.quadavan.bedwars._30._40;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class EnderPearlListener implements Listener {

    @EventHandler
    public void onPlayerTeleport(PlayerTeleportEvent event) {
        Player player = event.getPlayer();
        if (event.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
            Location to = event.getTo();
            event.setCancelled(true);
            // The reissued teleport fires a new PlayerTeleportEvent with cause PLUGIN. That event
            // fails the ENDER_PEARL check above, so this handler does not call itself again.
            player.teleport(to, PlayerTeleportEvent.TeleportCause.PLUGIN);
        }
    }
}
