// Stand-in for ProtocolLib's com.comphenix.protocol.ProtocolLibrary: its manager keeps a packet sent to an online
// player on that player (HostEntity.getSentPackets).
package com.comphenix.protocol;

import org.bukkit.craftbukkit.host.HostEntity;

public class ProtocolLibrary {
    private static final ProtocolManager MANAGER = (receiver, packet) -> {
        if (receiver.isOnline()) {
            ((HostEntity) receiver).receivePacket(packet);
        }
    };

    public static ProtocolManager getProtocolManager() { return MANAGER; }
}
