// Stand-in for the server's WorldServer of server version v1_9_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_9_R1;

import org.bukkit.craftbukkit.host.HostWorld;

public class WorldServer extends World {
    public WorldServer(HostWorld world) { super(world); }
}
