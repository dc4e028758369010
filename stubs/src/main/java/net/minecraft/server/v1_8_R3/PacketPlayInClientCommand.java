// Stand-in for the server's net.minecraft.server.v1_8_R3.PacketPlayInClientCommand (server version v1_8_R3): a client's command (respawn ...).
package net.minecraft.server.v1_8_R3;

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
