// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_9_R1.entity.CraftLivingEntity (server version v1_9_R1): a living entity and its nms handle
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_9_R1.entity;

import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    @Override
    public net.minecraft.server.v1_9_R1.EntityLiving getHandle() {
        return (net.minecraft.server.v1_9_R1.EntityLiving) handle();
    }

    @Override
    protected Object newHandle() {
        return new net.minecraft.server.v1_9_R1.EntityLiving(this);
    }
}
