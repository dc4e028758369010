// Stand-in for the server's PacketPlayOutTitle (shared by all versions): the action, its text and the times; each
// version's packet extends it.
package net.minecraft.server.host;

public abstract class TitlePacket {
    private final Enum<?> action;
    private final Object text;
    private final int fadeIn, stay, fadeOut;

    protected TitlePacket(Enum<?> action, Object text, int fadeIn, int stay, int fadeOut) {
        this.action = action;
        this.text = text;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    public Enum<?> getAction() { return action; }

    public String getText() { return text == null ? null : text.toString(); }

    public int getFadeIn() { return fadeIn; }

    public int getStay() { return stay; }

    public int getFadeOut() { return fadeOut; }
}
