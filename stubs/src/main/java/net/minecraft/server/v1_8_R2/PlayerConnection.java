// Stand-in for the server's net.minecraft.server.v1_8_R2.PlayerConnection (server version v1_8_R2): packets sent to the player are kept
// on the player; the client's respawn request respawns it.
package net.minecraft.server.v1_8_R2;

import net.minecraft.server.host.NmsConnection;

public class PlayerConnection extends NmsConnection {
    public PlayerConnection(EntityPlayer player) {
        super(player.getBukkitEntity());
    }

    public void sendPacket(Packet packet) {
        send(packet);
    }

    public void a(PacketPlayInClientCommand packet) {
        clientCommand(packet.a());
    }
}
