// Stand-in for the server's net.minecraft.server.v1_9_R1.IScoreboardCriteria (server version v1_9_R1): only its health display enum.
package net.minecraft.server.v1_9_R1;

public interface IScoreboardCriteria {
    enum EnumScoreboardHealthDisplay {
        INTEGER, HEARTS
    }
}
