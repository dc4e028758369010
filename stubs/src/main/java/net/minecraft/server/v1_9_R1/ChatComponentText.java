// Stand-in for the server's ChatComponentText of server version v1_9_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_9_R1;

import net.minecraft.server.host.ChatText;

public class ChatComponentText extends ChatText implements IChatBaseComponent {
    public ChatComponentText(String text) { super(text); }
}
