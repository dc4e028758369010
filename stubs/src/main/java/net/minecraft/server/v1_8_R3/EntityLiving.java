// Stand-in for the server's net.minecraft.server.v1_8_R3.EntityLiving (server version v1_8_R3).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.host.HostEntity;

public class EntityLiving extends Entity {
    public EntityLiving(HostEntity bukkitEntity) {
        super(bukkitEntity);
    }
}
