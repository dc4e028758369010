/*
 * Builds client-side armor stands and marks entities by editing their server-side NBT data.
 * spawnArmorStand sets up an invisible, named stand and passes it through bedwars2 to set a byte
 * flag. It then sends the stand's spawn packet to a single player and returns the entity id for
 * later packets. bedwars2_3 and bedwars2 follow the same read, set and write-back pattern with
 * different keys, and getHeight measures an entity's bounding box.
 */
package net.quadavan.bedwars.nms.v1_8_R2;

import net.minecraft.server.v1_8_R2.Entity;
import net.minecraft.server.v1_8_R2.EntityArmorStand;
import net.minecraft.server.v1_8_R2.NBTTagCompound;
import net.minecraft.server.v1_8_R2.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_8_R2.WorldServer;
import net.quadavan.bedwars._2.GeneratorLevel;
import net.quadavan.bedwars._2.bedwarsp;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class EntityHandler implements
		net.quadavan.bedwars.nms.common.EntityHandler {

	@Override
	public int spawnArmorStand(final Location loc, final Player player,
			final String name) {
		final WorldServer nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
		final EntityArmorStand armorStand = new EntityArmorStand(nmsWorld);
		armorStand.setLocation(loc.getX(), loc.getY(), loc.getZ(), 0f, 0f);
		armorStand.setCustomName(name);
		armorStand.setCustomNameVisible(true);
		armorStand.setGravity(true); // this version's nms flag means NoGravity
		armorStand.setBasePlate(false);
		armorStand.setInvisible(true);
		
		// This runs before the packet is built, so the flag is already part of the stand's state
		// when the spawn packet copies it.
		bedwars2((ArmorStand) armorStand.getBukkitEntity());
		
		// Only this player's connection gets the packet, so other players are not told about the
		// stand.
		final PacketPlayOutSpawnEntityLiving packet = new PacketPlayOutSpawnEntityLiving(
				armorStand);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
		return armorStand.getId();
	}

	@Override
	public void bedwars2_3(org.bukkit.entity.Entity ent) {
		final Entity nmsEntity = ((CraftEntity) ent).getHandle();
		final NBTTagCompound tag = new NBTTagCompound();
		// The tag is filled from the entity, one byte is set to 1, and the tag is loaded back, so
		// the other stored values return unchanged.
		nmsEntity.c(tag);
		tag.setByte(bedwarsp.bedwars2(""), (byte) 1);
		nmsEntity.f(tag);
	}

	@Override
	public void bedwars2(final ArmorStand stand) {
		final Entity nmsEntity = ((CraftEntity) stand).getHandle();
		final NBTTagCompound tag = new NBTTagCompound();
		// This is the same round trip as bedwars2_3, but the key comes from
		// GeneratorLevel.bedwars2.
		nmsEntity.c(tag);
		tag.setByte(GeneratorLevel.bedwars2(""), (byte) 1);
		nmsEntity.f(tag);
	}

	@Override
	public Double getHeight(final org.bukkit.entity.Entity bukkitEntity) {
		final Entity entity = ((CraftEntity) bukkitEntity).getHandle();
		// The result is the top minus the bottom of the bounding box, so a box spanning y 64.0 to
		// 65.975 gives 1.975.
		return entity.getBoundingBox().e - entity.getBoundingBox().b;
	}

}
