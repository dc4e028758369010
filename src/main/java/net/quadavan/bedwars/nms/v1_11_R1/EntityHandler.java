/*
 * Creates per-player armor stand labels and marks entities with a byte flag in their NBT data, for
 * the v1_11_R1 server internals. spawnArmorStand builds a hidden, gravity-free stand with a
 * visible name, flags it through bedwars2(ArmorStand) and sends its spawn packet to one player.
 * The two flag methods differ only in the class that supplies the tag key.
 */
package net.quadavan.bedwars.nms.v1_11_R1;

import net.minecraft.server.v1_11_R1.Entity;
import net.minecraft.server.v1_11_R1.EntityArmorStand;
import net.minecraft.server.v1_11_R1.NBTTagCompound;
import net.minecraft.server.v1_11_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_11_R1.WorldServer;
import net.quadavan.bedwars._70.ConfigException;
import net.quadavan.bedwars.bedwarsm;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class EntityHandler implements net.quadavan.bedwars.nms.common.EntityHandler {
	
	@Override
	public int spawnArmorStand(Location loc, Player p, String name) {
		WorldServer nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
		// The stand is built in the world of loc but not added to it here. Only p gets a spawn
		// packet, and the returned id is the one that client knows the stand by.
		EntityArmorStand as = new EntityArmorStand(nmsWorld);
		as.setLocation(loc.getX(), loc.getY(), loc.getZ(), 0, 0);
		as.setCustomName(name);
		as.setCustomNameVisible(true);
		as.setNoGravity(true);
		as.setBasePlate(false);
		as.setInvisible(true);
		// Flagging runs before the packet is built, so the packet is made from the entity after
		// its flag byte is set.
		bedwars2((ArmorStand) as.getBukkitEntity());
		PacketPlayOutSpawnEntityLiving packet = new PacketPlayOutSpawnEntityLiving(as);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		return as.getId();
	}

	@Override
	public void bedwars2(ArmorStand as) {
		Entity nmsEntity = ((CraftEntity) as).getHandle();
		// Save the entity's NBT, set a flag byte and load it back
		NBTTagCompound tag = new NBTTagCompound();
		nmsEntity.c(tag);
		tag.setByte(ConfigException.bedwars2(""), (byte) 1);
		nmsEntity.f(tag);
	}

	@Override
	public Double getHeight(org.bukkit.entity.Entity entity) {
		Entity nmsEntity = ((CraftEntity) entity).getHandle();
		// The difference of the two bounding box values is autoboxed into the Double that is
		// returned.
		return nmsEntity.getBoundingBox().e - nmsEntity.getBoundingBox().b;
	}
	
	@Override
	public void bedwars2_3(org.bukkit.entity.Entity entity) {
		Entity nmsEntity = ((CraftEntity) entity).getHandle();
		NBTTagCompound tag = new NBTTagCompound();
		nmsEntity.c(tag);
		tag.setByte(bedwarsm.bedwars2(""), (byte) 1);
		nmsEntity.f(tag);
	}

}
