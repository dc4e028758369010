// Stand-in for the server's PlayerConnection (shared by all versions): a packet sent to the player is kept on the
// player (HostEntity.getSentPackets); the client's respawn request respawns a dead player.
package net.minecraft.server.host;

import org.bukkit.craftbukkit.host.HostEntity;

public abstract class NmsConnection {
    private final HostEntity player;

    protected NmsConnection(HostEntity player) { this.player = player; }

    protected void send(Object packet) { player.receivePacket(packet); }

    protected void clientCommand(Enum<?> command) {
        if (command.name().equals("PERFORM_RESPAWN")) {
            player.respawn();
        }
    }
}
