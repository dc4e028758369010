// Stand-in for the server's net.minecraft.server.v1_8_R2.PacketPlayOutScoreboardScore (server version v1_8_R2): only its action enum.
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutScoreboardScore implements Packet {
    public enum EnumScoreboardAction {
        CHANGE, REMOVE
    }
}
