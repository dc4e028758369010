// Stand-in for CraftBukkit's CraftPlayer of server version v1_9_R2 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_9_R2.entity;

import org.bukkit.entity.Player;

import net.minecraft.server.v1_9_R2.EntityPlayer;

public class CraftPlayer extends CraftEntity implements Player {
    @Override
    public EntityPlayer getHandle() { return (EntityPlayer) handle(); }

    @Override
    protected Object newHandle() { return new EntityPlayer(this); }
}
