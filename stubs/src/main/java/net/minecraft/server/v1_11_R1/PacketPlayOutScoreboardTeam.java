// Stand-in for the server's PacketPlayOutScoreboardTeam of server version v1_11_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_11_R1;

/** A team packet; the plug-in fills its fields by reflection, under names it hides, so none is declared. */
public class PacketPlayOutScoreboardTeam implements Packet {
}
