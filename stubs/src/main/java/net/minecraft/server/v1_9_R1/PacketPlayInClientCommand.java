// Stand-in for the server's net.minecraft.server.v1_9_R1.PacketPlayInClientCommand (server version v1_9_R1): a client's command (respawn ...).
package net.minecraft.server.v1_9_R1;

public class PacketPlayInClientCommand implements Packet {
    private final EnumClientCommand a;

    public PacketPlayInClientCommand(EnumClientCommand command) {
        this.a = command;
    }

    public EnumClientCommand a() {
        return a;
    }

    public enum EnumClientCommand {
        PERFORM_RESPAWN, REQUEST_STATS, OPEN_INVENTORY_ACHIEVEMENT
    }
}
