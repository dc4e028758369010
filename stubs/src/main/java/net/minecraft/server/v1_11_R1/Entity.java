// Stand-in for the server's Entity of server version v1_11_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_11_R1;

import net.minecraft.server.host.NmsEntity;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;

public class Entity extends NmsEntity {
    public Entity(HostEntity entity) { super(entity); }

    public CraftEntity getBukkitEntity() { return (CraftEntity) bukkitEntity; }
}
