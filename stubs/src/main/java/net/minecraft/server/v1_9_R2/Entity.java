// Stand-in for the server's net.minecraft.server.v1_9_R2.Entity (server version v1_9_R2): the nms view of an entity (state in HostEntity).
package net.minecraft.server.v1_9_R2;

import net.minecraft.server.host.NmsEntity;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftEntity;

public class Entity extends NmsEntity {
    public Entity(HostEntity bukkitEntity) {
        super(bukkitEntity);
    }

    public CraftEntity getBukkitEntity() {
        return (CraftEntity) bukkitEntity;
    }
}
