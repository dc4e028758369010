// Stand-in for the server's Packet of server version v1_8_R2 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R2;

public interface Packet {
}
