// Stand-in for the server's net.minecraft.server.v1_9_R1.World (server version v1_9_R1): the nms view of a world.
package net.minecraft.server.v1_9_R1;

import net.minecraft.server.host.NmsWorld;

import org.bukkit.craftbukkit.host.HostWorld;
import org.bukkit.craftbukkit.v1_9_R1.CraftWorld;

public class World extends NmsWorld {
    public World(HostWorld world) {
        super(world);
    }

    public CraftWorld getWorld() {
        return (CraftWorld) world;
    }
}
