// Stand-in for the server's net.minecraft.server.v1_11_R1.PacketPlayOutTitle (server version v1_11_R1): a title, subtitle or the title times.
package net.minecraft.server.v1_11_R1;

import net.minecraft.server.host.TitlePacket;

public class PacketPlayOutTitle extends TitlePacket implements Packet {
    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
        this(action, text, -1, -1, -1);
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        super(action, text, fadeIn, stay, fadeOut);
    }

    public enum EnumTitleAction {
        TITLE, SUBTITLE, ACTIONBAR, TIMES, CLEAR, RESET
    }
}
