/*
 * Version-neutral contract for respawning a player, implemented once per server version.
 */
package net.quadavan.bedwars.nms.common;

import org.bukkit.entity.Player;

public interface RespawnHandler {
    void respawn(Player player);
}
