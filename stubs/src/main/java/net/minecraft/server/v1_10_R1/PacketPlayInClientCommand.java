// Stand-in for the server's PacketPlayInClientCommand of server version v1_10_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_10_R1;

public class PacketPlayInClientCommand implements Packet {
    final EnumClientCommand command;

    public PacketPlayInClientCommand(EnumClientCommand command) { this.command = command; }

    public enum EnumClientCommand { PERFORM_RESPAWN }
}
