// Stand-in for the server's EntityArmorStand of server version v1_9_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_9_R1;

import org.bukkit.entity.EntityType;

public class EntityArmorStand extends EntityLiving {
    /** A new stand in the world, not yet in its entity list. */
    public EntityArmorStand(World world) { super(world.getWorld().newEntity(EntityType.ARMOR_STAND)); }

    public void setBasePlate(boolean noBasePlate) { bukkitEntity.setData("NoBasePlate", noBasePlate); }

    public void setGravity(boolean noGravity) { bukkitEntity.setData("NoGravity", noGravity); }
}
