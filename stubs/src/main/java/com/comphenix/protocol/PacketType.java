// Stand-in for ProtocolLib's com.comphenix.protocol.PacketType: the kinds of packet the plug-in builds.
package com.comphenix.protocol;

public class PacketType {
    private final String name;

    private PacketType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }

    public static class Play {
        public static class Server {
            /**
             * Only these four play-server kinds exist here, while ProtocolLib's PacketType defines
             * every packet of the protocol.
             */
            public static final PacketType ENTITY_DESTROY = new PacketType("ENTITY_DESTROY"),
                    SCOREBOARD_OBJECTIVE = new PacketType("SCOREBOARD_OBJECTIVE"),
                    SCOREBOARD_SCORE = new PacketType("SCOREBOARD_SCORE"),
                    SCOREBOARD_DISPLAY_OBJECTIVE = new PacketType("SCOREBOARD_DISPLAY_OBJECTIVE");
        }
    }
}
