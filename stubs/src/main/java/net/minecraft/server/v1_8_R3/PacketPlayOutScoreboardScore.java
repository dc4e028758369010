// Stand-in for the server's PacketPlayOutScoreboardScore of server version v1_8_R3 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutScoreboardScore {
    public enum EnumScoreboardAction { CHANGE, REMOVE }
}
