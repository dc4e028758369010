/*
 * Passes a PERFORM_RESPAWN client command for a player to that player's connection through its a
 * method.
 */
package net.quadavan.bedwars.nms.v1_9_R2;

import net.minecraft.server.v1_9_R2.PacketPlayInClientCommand;
import net.quadavan.bedwars.nms.common.RespawnHandler;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Respawn implements RespawnHandler {

	@Override
	public void respawn(Player p) {
		// Null, living or offline players are skipped, so a call on them does nothing.
		if (p != null && p.isDead() && p.isOnline()) {
			PacketPlayInClientCommand packet = new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
			((CraftPlayer) p).getHandle().playerConnection.a(packet);
		}
	}
}
