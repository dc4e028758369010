// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_9_R1.entity.CraftArmorStand (server version v1_9_R1): an armour stand and its nms handle
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_9_R1.entity;

import org.bukkit.entity.ArmorStand;

public class CraftArmorStand extends CraftLivingEntity implements ArmorStand {
    @Override
    public net.minecraft.server.v1_9_R1.EntityArmorStand getHandle() {
        return (net.minecraft.server.v1_9_R1.EntityArmorStand) handle();
    }

    @Override
    protected Object newHandle() {
        return new net.minecraft.server.v1_9_R1.EntityArmorStand(this);
    }
}
