// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_10_R1.util.CraftChatMessage (server version v1_10_R1): legacy text (with colour codes)
// to chat components, one per line.
package org.bukkit.craftbukkit.v1_10_R1.util;

import net.minecraft.server.v1_10_R1.ChatComponentText;
import net.minecraft.server.v1_10_R1.IChatBaseComponent;

public final class CraftChatMessage {
    private CraftChatMessage() {
    }

    public static IChatBaseComponent[] fromString(String message) {
        String[] lines = message == null ? new String[] {""} : message.split("\n", -1);
        IChatBaseComponent[] components = new IChatBaseComponent[lines.length];
        for (int i = 0; i < lines.length; i++) {
            components[i] = new ChatComponentText(lines[i]);
        }
        return components;
    }
}
