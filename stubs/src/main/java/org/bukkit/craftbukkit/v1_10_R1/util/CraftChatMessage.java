// Stand-in for CraftBukkit's CraftChatMessage of server version v1_10_R1 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_10_R1.util;

import net.minecraft.server.v1_10_R1.ChatComponentText;
import net.minecraft.server.v1_10_R1.IChatBaseComponent;

public final class CraftChatMessage {
    /** One text component per line. */
    public static IChatBaseComponent[] fromString(String message) {
        String[] lines = (message == null ? "" : message).split("\n", -1);
        IChatBaseComponent[] components = new IChatBaseComponent[lines.length];
        for (int i = 0; i < lines.length; i++) {
            components[i] = new ChatComponentText(lines[i]);
        }
        return components;
    }
}
