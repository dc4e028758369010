// Stand-in for the server's Packet of server version v1_10_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_10_R1;

public interface Packet {
}
