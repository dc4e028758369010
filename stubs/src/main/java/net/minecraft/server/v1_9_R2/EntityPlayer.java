// Stand-in for the server's net.minecraft.server.v1_9_R2.EntityPlayer (server version v1_9_R2): a player and its connection.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;

public class EntityPlayer extends EntityLiving {
    public PlayerConnection playerConnection;

    public EntityPlayer(HostEntity bukkitEntity) {
        super(bukkitEntity);
        playerConnection = new PlayerConnection(this);
    }

    @Override
    public CraftPlayer getBukkitEntity() {
        return (CraftPlayer) bukkitEntity;
    }
}
