// Stand-in for the server's net.minecraft.server.v1_9_R2.IScoreboardCriteria (server version v1_9_R2): only its health display enum.
package net.minecraft.server.v1_9_R2;

public interface IScoreboardCriteria {
    enum EnumScoreboardHealthDisplay {
        INTEGER, HEARTS
    }
}
