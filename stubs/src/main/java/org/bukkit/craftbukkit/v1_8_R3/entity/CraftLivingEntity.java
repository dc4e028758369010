// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity (server version v1_8_R3): a living entity and its nms handle
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
    @Override
    public net.minecraft.server.v1_8_R3.EntityLiving getHandle() {
        return (net.minecraft.server.v1_8_R3.EntityLiving) handle();
    }

    @Override
    protected Object newHandle() {
        return new net.minecraft.server.v1_8_R3.EntityLiving(this);
    }
}
