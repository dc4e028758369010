// Stand-in for the server's WorldServer of server version v1_8_R2 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R2;

import org.bukkit.craftbukkit.host.HostWorld;

public class WorldServer extends World {
    public WorldServer(HostWorld world) { super(world); }
}
