// Stand-in for the server's net.minecraft.server.v1_10_R1.PacketPlayOutScoreboardScore (server version v1_10_R1): only its action enum.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutScoreboardScore implements Packet {
    public enum EnumScoreboardAction {
        CHANGE, REMOVE
    }
}
