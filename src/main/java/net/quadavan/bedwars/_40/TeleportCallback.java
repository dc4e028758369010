/*
 * Callback run with the player who has been teleported.
 */
package net.quadavan.bedwars._40;

import org.bukkit.entity.Player;

public interface TeleportCallback {
    public void onTeleport(Player p);
}
