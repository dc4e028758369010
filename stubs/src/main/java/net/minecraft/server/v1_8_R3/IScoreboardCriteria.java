// Stand-in for the server's IScoreboardCriteria of server version v1_8_R3 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R3;

public interface IScoreboardCriteria {
    enum EnumScoreboardHealthDisplay { INTEGER }
}
