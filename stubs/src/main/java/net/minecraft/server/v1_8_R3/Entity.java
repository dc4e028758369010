// Stand-in for the server's net.minecraft.server.v1_8_R3.Entity (server version v1_8_R3): the nms view of an entity (state in HostEntity).
package net.minecraft.server.v1_8_R3;

import net.minecraft.server.host.NmsEntity;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public class Entity extends NmsEntity {
    public Entity(HostEntity bukkitEntity) {
        super(bukkitEntity);
    }

    public CraftEntity getBukkitEntity() {
        return (CraftEntity) bukkitEntity;
    }
}
