/*
 * Builds client-side armor stands that show text, and writes a flag byte into an entity's tag
 * data, through the server's internal entity classes. spawnArmorStand creates the stand but never
 * adds it to the world. It flags the stand through bedwars2, sends a spawn packet to one player
 * and returns the entity id. getHeight reads the entity's bounding box.
 */
package net.quadavan.bedwars.nms.v1_9_R1;

import net.minecraft.server.v1_9_R1.Entity;
import net.minecraft.server.v1_9_R1.EntityArmorStand;
import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_9_R1.WorldServer;
import net.quadavan.bedwars._30.bedwarsz;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class EntityHandler implements net.quadavan.bedwars.nms.common.EntityHandler {

	@Override
	public int spawnArmorStand(Location loc, Player p, String content) {
		WorldServer nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
		EntityArmorStand stand = new EntityArmorStand(nmsWorld);
		// Yaw and pitch are fixed at 0, so the stand ignores the direction stored in loc.
		stand.setLocation(loc.getX(), loc.getY(), loc.getZ(), 0, 0);
		stand.setCustomName(content);
		stand.setCustomNameVisible(true);
		stand.setGravity(true); // this version's nms flag means NoGravity
		stand.setBasePlate(false);
		stand.setInvisible(true);
		
		bedwars2((ArmorStand) stand.getBukkitEntity());
		// The stand only exists client-side for this player
		PacketPlayOutSpawnEntityLiving packet = new PacketPlayOutSpawnEntityLiving(stand);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		// Nothing else keeps the stand, so this id is the caller's only handle for later packets
		// that target it.
		return stand.getId();
	}

	@Override
	public Double getHeight(org.bukkit.entity.Entity entity) {
		Entity nmsEnt = ((CraftEntity) entity).getHandle();
		// Height is bounding-box field e minus field b of the internal entity, returned boxed as a
		// Double.
		return nmsEnt.getBoundingBox().e - nmsEnt.getBoundingBox().b;
	}

	@Override
	public void bedwars2(ArmorStand stand) {
		// Read the entity's NBT, set a flag byte and write it back
		Entity nmsEntity = ((CraftEntity) stand).getHandle();
		NBTTagCompound compound = new NBTTagCompound();
		nmsEntity.c(compound);
		// The key is whatever the imported bedwarsz.bedwars2 returns, and the value is always 1.
		compound.setByte(bedwarsz.bedwars2(""), (byte) 1);
		nmsEntity.f(compound);
	}

	@Override
	public void bedwars2_3(org.bukkit.entity.Entity entity) {
		Entity nmsEntity = ((CraftEntity) entity).getHandle();
		NBTTagCompound compound = new NBTTagCompound();
		nmsEntity.c(compound);
		compound.setByte(net.quadavan.bedwars._51._40.bedwarsz.bedwars2(""), (byte) 1);
		nmsEntity.f(compound);
	}

	
}
