/*
 * Asks the server to respawn a dead player by building a PERFORM_RESPAWN client command packet and
 * passing it to that player's connection.
 */
package net.quadavan.bedwars.nms.v1_11_R1;

import net.minecraft.server.v1_11_R1.PacketPlayInClientCommand;
import net.quadavan.bedwars.nms.common.RespawnHandler;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Respawn implements RespawnHandler {
	@Override
	public void respawn(Player player) {
		// Null, living or offline players are skipped with no effect.
		if (player == null || !player.isDead() || !player.isOnline())
			return;

		PacketPlayInClientCommand packet = new PacketPlayInClientCommand(
				PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
		((CraftPlayer) player).getHandle().playerConnection.a(packet);
	}
}
