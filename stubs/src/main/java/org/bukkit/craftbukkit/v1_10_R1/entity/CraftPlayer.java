// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer (server version v1_10_R1): a player and its nms handle
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_10_R1.entity;

import org.bukkit.entity.Player;

public class CraftPlayer extends CraftHumanEntity implements Player {
    @Override
    public net.minecraft.server.v1_10_R1.EntityPlayer getHandle() {
        return (net.minecraft.server.v1_10_R1.EntityPlayer) handle();
    }

    @Override
    protected Object newHandle() {
        return new net.minecraft.server.v1_10_R1.EntityPlayer(this);
    }
}
