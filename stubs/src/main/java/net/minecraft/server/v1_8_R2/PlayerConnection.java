// Stand-in for the server's PlayerConnection of server version v1_8_R2 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R2;

import net.minecraft.server.host.NmsConnection;

import org.bukkit.craftbukkit.host.HostEntity;

public class PlayerConnection extends NmsConnection {
    public PlayerConnection(HostEntity player) { super(player); }

    public void sendPacket(Packet packet) { send(packet); }

    /** The client asks for something (a respawn). */
    public void a(PacketPlayInClientCommand packet) { clientCommand(packet.command); }
}
