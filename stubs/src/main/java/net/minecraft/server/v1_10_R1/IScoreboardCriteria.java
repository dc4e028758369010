// Stand-in for the server's net.minecraft.server.v1_10_R1.IScoreboardCriteria (server version v1_10_R1): only its health display enum.
package net.minecraft.server.v1_10_R1;

public interface IScoreboardCriteria {
    enum EnumScoreboardHealthDisplay {
        INTEGER, HEARTS
    }
}
