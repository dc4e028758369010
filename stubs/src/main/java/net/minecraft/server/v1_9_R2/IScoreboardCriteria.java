// Stand-in for the server's IScoreboardCriteria of server version v1_9_R2 (written by stubs/versions.py).
package net.minecraft.server.v1_9_R2;

public interface IScoreboardCriteria {
    enum EnumScoreboardHealthDisplay { INTEGER }
}
