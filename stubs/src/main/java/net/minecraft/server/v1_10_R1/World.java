// Stand-in for the server's World of server version v1_10_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_10_R1;

import net.minecraft.server.host.NmsWorld;

import org.bukkit.craftbukkit.host.HostWorld;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;

public class World extends NmsWorld {
    public World(HostWorld world) { super(world); }

    public CraftWorld getWorld() { return (CraftWorld) world; }
}
