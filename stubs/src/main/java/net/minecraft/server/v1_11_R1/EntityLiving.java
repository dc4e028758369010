// Stand-in for the server's net.minecraft.server.v1_11_R1.EntityLiving (server version v1_11_R1).
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.host.HostEntity;

public class EntityLiving extends Entity {
    public EntityLiving(HostEntity bukkitEntity) {
        super(bukkitEntity);
    }
}
