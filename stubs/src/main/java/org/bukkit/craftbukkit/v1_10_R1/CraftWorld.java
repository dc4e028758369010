// Stand-in for CraftBukkit's CraftWorld of server version v1_10_R1 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_10_R1;

import org.bukkit.World;
import org.bukkit.craftbukkit.host.HostWorld;

import net.minecraft.server.v1_10_R1.WorldServer;

public class CraftWorld extends HostWorld implements World {
    public WorldServer getHandle() {
        if (handle == null) {
            handle = new WorldServer(this);
        }
        return (WorldServer) handle;
    }
}
