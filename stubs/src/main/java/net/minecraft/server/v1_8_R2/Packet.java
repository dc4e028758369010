// Stand-in for the server's net.minecraft.server.v1_8_R2.Packet (server version v1_8_R2): a packet.
package net.minecraft.server.v1_8_R2;

public interface Packet {
}
