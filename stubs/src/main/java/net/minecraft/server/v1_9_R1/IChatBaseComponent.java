// Stand-in for the server's net.minecraft.server.v1_9_R1.IChatBaseComponent (server version v1_9_R1): a chat component; the serializer
// here just wraps the JSON text in a component.
package net.minecraft.server.v1_9_R1;

public interface IChatBaseComponent {
    String getText();

    class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            return new ChatComponentText(json);
        }
    }
}
