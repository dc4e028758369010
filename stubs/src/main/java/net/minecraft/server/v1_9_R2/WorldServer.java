// Stand-in for the server's net.minecraft.server.v1_9_R2.WorldServer (server version v1_9_R2).
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.host.HostWorld;

public class WorldServer extends World {
    public WorldServer(HostWorld world) {
        super(world);
    }
}
