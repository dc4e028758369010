// Stand-in for ProtocolLib's com.comphenix.protocol.PacketType: the packet kinds this plug-in sends (1.8 ids).
package com.comphenix.protocol;

public class PacketType {
    private final String name;
    private final int currentId;

    public PacketType(String name, int currentId) {
        this.name = name;
        this.currentId = currentId;
    }

    public String name() {
        return name;
    }

    public int getCurrentId() {
        return currentId;
    }

    @Override
    public String toString() {
        return name + "[" + currentId + "]";
    }

    /** Packets of the play phase. */
    public static class Play {
        /** Packets the server sends. */
        public static class Server {
            public static final PacketType ENTITY_DESTROY = new PacketType("ENTITY_DESTROY", 0x13);
            public static final PacketType SCOREBOARD_OBJECTIVE = new PacketType("SCOREBOARD_OBJECTIVE", 0x3B);
            public static final PacketType SCOREBOARD_SCORE = new PacketType("SCOREBOARD_SCORE", 0x3C);
            public static final PacketType SCOREBOARD_DISPLAY_OBJECTIVE = new PacketType("SCOREBOARD_DISPLAY_OBJECTIVE", 0x3D);
        }
    }
}
