// Stand-in for the server's World (shared by all versions): the nms view of a Bukkit world; each version's
// WorldServer extends it.
package net.minecraft.server.host;

import org.bukkit.craftbukkit.host.HostWorld;

public abstract class NmsWorld {
    protected final HostWorld world;

    protected NmsWorld(HostWorld world) { this.world = world; }
}
