// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity (server version v1_8_R3): an entity and its nms handle
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.entity.Entity;

public class CraftEntity extends HostEntity implements Entity {
    public net.minecraft.server.v1_8_R3.Entity getHandle() {
        return (net.minecraft.server.v1_8_R3.Entity) handle();
    }

    @Override
    protected Object newHandle() {
        return new net.minecraft.server.v1_8_R3.Entity(this);
    }
}
