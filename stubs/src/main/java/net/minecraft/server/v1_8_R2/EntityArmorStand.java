// Stand-in for the server's net.minecraft.server.v1_8_R2.EntityArmorStand (server version v1_8_R2): an armour stand; one made here
// from a world is not in the world's entity list until spawned.
package net.minecraft.server.v1_8_R2;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftArmorStand;

public class EntityArmorStand extends EntityLiving {
    public EntityArmorStand(World world) {
        super(new CraftArmorStand().init(world.getWorld(), EntityType.ARMOR_STAND, world.getWorld().getSpawnLocation()));
    }

    public EntityArmorStand(HostEntity bukkitEntity) {
        super(bukkitEntity);
    }

    /** The stand's no-base-plate flag (the Bukkit side inverts it). */
    public void setBasePlate(boolean flag) {
        bukkitEntity.setNoBasePlate(flag);
    }

    /** The stand's no-gravity flag (the Bukkit side inverts it). */
    public void setGravity(boolean flag) {
        bukkitEntity.setNoGravity(flag);
    }
}
