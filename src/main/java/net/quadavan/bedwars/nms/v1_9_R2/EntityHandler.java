/*
 * Builds armor stands and flag-tagged entities through the server's internal entity classes.
 * spawnArmorStand creates a named, invisible stand with no base plate and never adds it to the
 * world. It tags the stand through bedwars2 and shows it to a single player with a spawn packet.
 * Both tagging methods follow one pattern: a fresh NBT compound is passed to the entity's c
 * method, a byte of 1 is set under a key, and the compound is then passed to f. getHeight reads
 * the entity's bounding box.
 */
package net.quadavan.bedwars.nms.v1_9_R2;

import net.minecraft.server.v1_9_R2.Entity;
import net.minecraft.server.v1_9_R2.EntityArmorStand;
import net.minecraft.server.v1_9_R2.NBTTagCompound;
import net.minecraft.server.v1_9_R2.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_9_R2.WorldServer;
import net.quadavan.bedwars._41.bedwarsj;
import net.quadavan.bedwars._51._40.bedwarsz;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class EntityHandler implements net.quadavan.bedwars.nms.common.EntityHandler {

	@Override
	public int spawnArmorStand(Location loc, Player p, String name) {
		// Casting to CraftWorld assumes the location has a CraftBukkit world; a location with no
		// world throws here.
		WorldServer ws = ((CraftWorld) loc.getWorld()).getHandle();

		EntityArmorStand armorStand = new EntityArmorStand(ws);
		// Yaw and pitch are both fixed at 0.
		armorStand.setLocation(loc.getX(), loc.getY(), loc.getZ(), 0, 0);
		armorStand.setCustomName(name);
		armorStand.setCustomNameVisible(true);
		armorStand.setGravity(true); // this version's nms flag means NoGravity

		armorStand.setBasePlate(false);
		armorStand.setInvisible(true);

		// Tagging runs before the spawn packet is built, so the packet is made from the
		// already-tagged entity.
		bedwars2((ArmorStand) armorStand.getBukkitEntity());

		// Spawn the stand for this player only
		PacketPlayOutSpawnEntityLiving spawn = new PacketPlayOutSpawnEntityLiving(armorStand);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(spawn);
		// The returned id is the one carried in the spawn packet.
		return armorStand.getId();
	}

	@Override
	public void bedwars2(ArmorStand ent) {
		Entity nmsEnt = ((CraftEntity) ent).getHandle();
		NBTTagCompound tag = new NBTTagCompound();
		// c receives the compound before the byte is set, and f receives it after; swapping the
		// steps would hand f an untagged compound.
		nmsEnt.c(tag);
		tag.setByte(bedwarsj.bedwars2(""), (byte) 0b00000001);
		nmsEnt.f(tag);
	}

	@Override
	public Double getHeight(org.bukkit.entity.Entity entity) {
		net.minecraft.server.v1_9_R2.Entity e = ((CraftEntity) entity).getHandle();
		// Height is the box's e field minus its b field, boxed as a Double; with b at 64.0 and e
		// at 65.8 the result is 1.8.
		return e.getBoundingBox().e - e.getBoundingBox().b;
	}

	@Override
	public void bedwars2_3(org.bukkit.entity.Entity entity) {
		net.minecraft.server.v1_9_R2.Entity nmsEntity = ((CraftEntity) entity).getHandle();
		NBTTagCompound tag = new NBTTagCompound();
		nmsEntity.c(tag);
		// Same steps as bedwars2, but the key comes from bedwarsz, and any entity is accepted.
		tag.setByte(bedwarsz.bedwars2(""), (byte) 0b00000001);
		nmsEntity.f(tag);
	}

}
