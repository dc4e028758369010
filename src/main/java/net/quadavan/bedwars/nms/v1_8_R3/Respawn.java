/*
 * Forces a dead player to respawn by feeding a PERFORM_RESPAWN client command into the server's
 * own connection handler, as if the client had clicked respawn.
 */
package net.quadavan.bedwars.nms.v1_8_R3;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;
import net.quadavan.bedwars.nms.common.RespawnHandler;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Respawn implements RespawnHandler {

    @Override
    public void respawn(Player player) {
        // Players who are null, alive or offline are skipped, so calling this outside the death
        // screen does nothing.
        if (player != null && player.isDead() && player.isOnline()) {
            PacketPlayInClientCommand packet = new PacketPlayInClientCommand(
                    PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
            ((CraftPlayer) player).getHandle().playerConnection.a(packet);
        }
    }

}
