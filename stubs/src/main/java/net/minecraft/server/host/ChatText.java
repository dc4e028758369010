// Stand-in for the server's chat text component (shared by all versions): plain text; each version's
// ChatComponentText extends it.
package net.minecraft.server.host;

public abstract class ChatText {
    private final String text;

    protected ChatText(String text) { this.text = text; }

    @Override
    public String toString() { return text; }
}
