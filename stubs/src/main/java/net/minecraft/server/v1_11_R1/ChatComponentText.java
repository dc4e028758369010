// Stand-in for the server's net.minecraft.server.v1_11_R1.ChatComponentText (server version v1_11_R1): a plain text component.
package net.minecraft.server.v1_11_R1;

public class ChatComponentText implements IChatBaseComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
