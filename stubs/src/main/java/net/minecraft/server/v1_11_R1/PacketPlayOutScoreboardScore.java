// Stand-in for the server's PacketPlayOutScoreboardScore of server version v1_11_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutScoreboardScore {
    public enum EnumScoreboardAction { CHANGE, REMOVE }
}
