// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity (server version v1_10_R1): an entity and its nms handle
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_10_R1.entity;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.entity.Entity;

public class CraftEntity extends HostEntity implements Entity {
    public net.minecraft.server.v1_10_R1.Entity getHandle() {
        return (net.minecraft.server.v1_10_R1.Entity) handle();
    }

    @Override
    protected Object newHandle() {
        return new net.minecraft.server.v1_10_R1.Entity(this);
    }
}
