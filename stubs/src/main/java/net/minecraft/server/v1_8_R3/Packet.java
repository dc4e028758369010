// Stand-in for the server's Packet of server version v1_8_R3 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
