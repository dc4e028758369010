/*
 * Implements the entity operations against the 1.10 server internals by casting Bukkit objects to
 * their CraftBukkit types and working on the underlying handles. bedwars2 and bedwars2_3 both set
 * a byte flag in an entity's NBT data, each taking its key from a different source. getHeight
 * reads the bounding box. spawnArmorStand builds an invisible stand that shows its name, runs it
 * through bedwars2, sends it to a single player and returns its entity id.
 */
package net.quadavan.bedwars.nms.v1_10_R1;

import net.minecraft.server.v1_10_R1.EntityArmorStand;
import net.minecraft.server.v1_10_R1.NBTTagCompound;
import net.minecraft.server.v1_10_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_10_R1.WorldServer;
import net.quadavan.bedwars._40.bedwarsp;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class EntityHandler implements net.quadavan.bedwars.nms.common.EntityHandler {
    @Override
    public void bedwars2_3(Entity entity) {
        net.minecraft.server.v1_10_R1.Entity handle;
        NBTTagCompound tag;
        (handle = ((CraftEntity) entity).getHandle()).c(tag = new NBTTagCompound());
        // The NBT round trip works like this: the handle fills a fresh compound through c, the
        // byte 1 is added under the key, and f hands the whole compound back to the entity.
        tag.setByte(bedwarsp.bedwars2(""), (byte) 1);
        handle.f(tag);
    }

    @Override
    public Double getHeight(Entity entity) {
        net.minecraft.server.v1_10_R1.Entity handle;
        // The height is the top of the box (e) minus its bottom (b); for example, a box from y
        // 64.0 to 65.975 gives 1.975.
        return (handle = ((CraftEntity) entity).getHandle()).getBoundingBox().e - handle.getBoundingBox().b;
    }

    @Override
    public void bedwars2(ArmorStand armorStand) {
        net.minecraft.server.v1_10_R1.Entity handle;
        NBTTagCompound tag;
        (handle = ((CraftEntity) armorStand).getHandle()).c(tag = new NBTTagCompound());
        tag.setByte(net.quadavan.bedwars._2.bedwarsp.bedwars2(""), (byte) 1);
        handle.f(tag);
    }

    @Override
    public int spawnArmorStand(Location location, Player player, String name) {
        WorldServer worldServer = ((CraftWorld) location.getWorld()).getHandle();
        EntityArmorStand entityArmorStand = new EntityArmorStand(worldServer);
        // Yaw and pitch are both fixed at 0, so the stand's facing ignores the location's own
        // rotation.
        entityArmorStand.setLocation(location.getX(), location.getY(), location.getZ(), 0.0F, 0.0F);
        entityArmorStand.setCustomName(name);
        entityArmorStand.setCustomNameVisible(true);
        entityArmorStand.setNoGravity(true);
        entityArmorStand.setBasePlate(false);
        // No gravity keeps the stand at the given height, and with the body and base plate hidden
        // only the visible custom name shows at the location.
        entityArmorStand.setInvisible(true);
        // The flag is applied before the spawn packet below is created, so the packet is built
        // from the stand's flagged state.
        this.bedwars2((ArmorStand) entityArmorStand.getBukkitEntity());
        // The stand is only sent to this player, never added to the world
        PacketPlayOutSpawnEntityLiving packetPlayOutSpawnEntityLiving = new PacketPlayOutSpawnEntityLiving(entityArmorStand);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packetPlayOutSpawnEntityLiving);
        // The returned id is the caller's only reference to a stand that the world itself does not
        // hold.
        return entityArmorStand.getId();
    }
}
