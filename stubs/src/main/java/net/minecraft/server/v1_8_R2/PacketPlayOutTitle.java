// Stand-in for the server's PacketPlayOutTitle of server version v1_8_R2 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R2;

import net.minecraft.server.host.TitlePacket;

public class PacketPlayOutTitle extends TitlePacket implements Packet {
    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { this(action, text, -1, -1, -1); }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        super(action, text, fadeIn, stay, fadeOut);
    }

    public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }
}
