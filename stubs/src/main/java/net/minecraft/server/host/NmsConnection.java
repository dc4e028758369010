// Stand-in for the server's net.minecraft.server PlayerConnection (shared by all versions): the packets sent to the
// player are kept on the player; the client's respawn request respawns a dead player.
package net.minecraft.server.host;

import org.bukkit.craftbukkit.host.HostEntity;

public abstract class NmsConnection {
    protected final HostEntity player;

    protected NmsConnection(HostEntity player) {
        this.player = player;
    }

    protected void send(Object packet) {
        player.receivePacket(packet);
    }

    protected void clientCommand(Enum<?> command) {
        if (command.name().equals("PERFORM_RESPAWN")) {
            player.respawn();
        }
    }
}
