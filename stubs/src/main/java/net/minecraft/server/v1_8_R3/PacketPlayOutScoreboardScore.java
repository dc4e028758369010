// Stand-in for the server's net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardScore (server version v1_8_R3): only its action enum.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardScore implements Packet {
    public enum EnumScoreboardAction {
        CHANGE, REMOVE
    }
}
