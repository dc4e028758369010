// Stand-in for the server's net.minecraft.server.v1_10_R1.Entity (server version v1_10_R1): the nms view of an entity (state in HostEntity).
package net.minecraft.server.v1_10_R1;

import net.minecraft.server.host.NmsEntity;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;

public class Entity extends NmsEntity {
    public Entity(HostEntity bukkitEntity) {
        super(bukkitEntity);
    }

    public CraftEntity getBukkitEntity() {
        return (CraftEntity) bukkitEntity;
    }

    /** The entity's no-gravity flag. */
    public void setNoGravity(boolean flag) {
        bukkitEntity.setNoGravity(flag);
    }

    public boolean isNoGravity() {
        return bukkitEntity.isNoGravity();
    }
}
