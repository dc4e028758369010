// Stand-in for the server's IChatBaseComponent of server version v1_9_R2 (written by stubs/versions.py).
package net.minecraft.server.v1_9_R2;

public interface IChatBaseComponent {
    class ChatSerializer {
        /** Here the JSON text itself is the component's text. */
        public static IChatBaseComponent a(String json) { return new ChatComponentText(json); }
    }
}
