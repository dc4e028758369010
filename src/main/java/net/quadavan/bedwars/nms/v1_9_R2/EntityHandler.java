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
	public int bedwars2(Location loc, Player p, String namevar) {
		WorldServer ws = ((CraftWorld) loc.getWorld()).getHandle();

		EntityArmorStand am = new EntityArmorStand(ws);
		am.setLocation(loc.getX(), loc.getY(), loc.getZ(), 0, 0);
		am.setCustomName(namevar);
		am.setCustomNameVisible(true);
		am.setGravity(true); // this version's nms flag means NoGravity

		am.setBasePlate(false);
		am.setInvisible(true);

		bedwars2((ArmorStand) am.getBukkitEntity());

		// Spawn the stand for this player only
		PacketPlayOutSpawnEntityLiving spawn = new PacketPlayOutSpawnEntityLiving(am);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(spawn);
		return am.getId();
	}

	@Override
	public void bedwars2(ArmorStand ent) {
		Entity nmsEnt = ((CraftEntity) ent).getHandle();
		NBTTagCompound tag = new NBTTagCompound();
		nmsEnt.c(tag);
		tag.setByte(bedwarsj.bedwars2(""), (byte) 0b00000001);
		nmsEnt.f(tag);
	}

	@Override
	public Double bedwars2(org.bukkit.entity.Entity entity) {
		net.minecraft.server.v1_9_R2.Entity e = ((CraftEntity) entity).getHandle();
		return e.getBoundingBox().e - e.getBoundingBox().b;
	}

	@Override
	public void bedwars2_3(org.bukkit.entity.Entity p) {
		net.minecraft.server.v1_9_R2.Entity me = ((CraftEntity) p).getHandle();
		NBTTagCompound tag = new NBTTagCompound();
		me.c(tag);
		tag.setByte(bedwarsz.bedwars2(""), (byte) 0b00000001);
		me.f(tag);
	}

}
