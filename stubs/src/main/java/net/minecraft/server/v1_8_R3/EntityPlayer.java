// Stand-in for the server's EntityPlayer of server version v1_8_R3 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.host.HostEntity;

public class EntityPlayer extends EntityLiving {
    public final PlayerConnection playerConnection;

    public EntityPlayer(HostEntity player) {
        super(player);
        playerConnection = new PlayerConnection(player);
    }
}
