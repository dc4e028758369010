// Stand-in for the server's net.minecraft.server.v1_10_R1.WorldServer (server version v1_10_R1).
package net.minecraft.server.v1_10_R1;

import org.bukkit.craftbukkit.host.HostWorld;

public class WorldServer extends World {
    public WorldServer(HostWorld world) {
        super(world);
    }
}
