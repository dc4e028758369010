// Stand-in for the server's net.minecraft.server.v1_10_R1.Packet (server version v1_10_R1): a packet.
package net.minecraft.server.v1_10_R1;

public interface Packet {
}
