// Stand-in for the server's PacketPlayOutScoreboardTeam of server version v1_8_R2 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R2;

/** A team packet; the plug-in fills its fields by reflection, under names it hides, so none is declared. */
public class PacketPlayOutScoreboardTeam implements Packet {
}
