// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.CraftWorld (server version v1_8_R3): a world and its nms handle.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.World;
import org.bukkit.craftbukkit.host.HostWorld;

import net.minecraft.server.v1_8_R3.WorldServer;

public class CraftWorld extends HostWorld implements World {
    public WorldServer getHandle() {
        if (handle == null) {
            handle = new WorldServer(this);
        }
        return (WorldServer) handle;
    }
}
