// Stand-in for ProtocolLib's com.comphenix.protocol.ProtocolLibrary: the protocol manager; a packet sent to a player
// is kept on that player (HostEntity.getSentPackets).
package com.comphenix.protocol;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.entity.Player;

import com.comphenix.protocol.events.PacketContainer;

public class ProtocolLibrary {
    private static final ProtocolManager MANAGER = new ProtocolManager() {
        @Override
        public void sendServerPacket(Player receiver, PacketContainer packet) {
            if (receiver == null || packet == null) {
                throw new IllegalArgumentException("receiver and packet cannot be null");
            }
            if (receiver.isOnline()) {
                ((HostEntity) receiver).receivePacket(packet);
            }
        }

        @Override
        public PacketContainer createPacket(PacketType type) {
            return new PacketContainer(type);
        }
    };

    public static ProtocolManager getProtocolManager() {
        return MANAGER;
    }
}
