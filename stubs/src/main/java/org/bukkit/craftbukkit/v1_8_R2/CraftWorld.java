// Stand-in for CraftBukkit's CraftWorld of server version v1_8_R2 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_8_R2;

import org.bukkit.World;
import org.bukkit.craftbukkit.host.HostWorld;

import net.minecraft.server.v1_8_R2.WorldServer;

public class CraftWorld extends HostWorld implements World {
    public WorldServer getHandle() {
        if (handle == null) {
            handle = new WorldServer(this);
        }
        return (WorldServer) handle;
    }
}
