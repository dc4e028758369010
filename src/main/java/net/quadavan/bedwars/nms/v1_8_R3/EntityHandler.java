/*
 * Hands out client-only armor stands, tags entities and armor stands with an NBT flag, and
 * measures entity height, all against the 1.8 R3 server internals. spawnArmorStand builds an armor
 * stand that is never added to the world and shows it to one player by sending a spawn packet,
 * then returns its id so later packets can refer to it. Both tagging methods follow the same
 * order: save the entity's NBT into a fresh compound, set one byte to 1, and load the compound
 * back.
 */
package net.quadavan.bedwars.nms.v1_8_R3;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.NBTTagCompound;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_8_R3.WorldServer;
import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._51._40.bedwarsz;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class EntityHandler implements net.quadavan.bedwars.nms.common.EntityHandler {

    @Override
    public int spawnArmorStand(Location loc, Player pl, String name) {
        // The server world is needed because the NMS armor stand constructor takes the world
        // handle rather than the Bukkit world.
        WorldServer nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
        EntityArmorStand armorStand = new EntityArmorStand(nmsWorld);

        armorStand.setLocation(loc.getX(), loc.getY(), loc.getZ(), 0, 0);
        armorStand.setCustomName(name);
        armorStand.setCustomNameVisible(true);
        armorStand.setGravity(true); // this version's nms flag means NoGravity
        armorStand.setBasePlate(false);
        armorStand.setInvisible(true);
        // Tagging happens before the spawn packet is built, so the packet is built from the
        // already tagged entity.
        bedwars2((ArmorStand) armorStand.getBukkitEntity());

        PacketPlayOutSpawnEntityLiving packet = new PacketPlayOutSpawnEntityLiving(armorStand);
        ((CraftPlayer) pl).getHandle().playerConnection.sendPacket(packet);

        // The id is the only handle the caller gets, since the stand exists only on this player's
        // client and not in any server entity list.
        return armorStand.getId();
    }

    @Override
    public void bedwars2_3(Entity ent) {
        net.minecraft.server.v1_8_R3.Entity n = ((CraftEntity) ent).getHandle();
        // Save the entity's NBT, set the flag and load it back
        NBTTagCompound nbt = new NBTTagCompound();
        n.c(nbt);
        nbt.setByte(bedwarsp.bedwars2(""), (byte) 1);
        // Loading the compound back is what applies the flag; setting the byte alone changes only
        // the local compound.
        n.f(nbt);
    }

    @Override
    public void bedwars2(ArmorStand ent) {
        net.minecraft.server.v1_8_R3.Entity n = ((CraftEntity) ent).getHandle();
        NBTTagCompound nbt = new NBTTagCompound();
        n.c(nbt);
        // Same round trip as bedwars2_3, but the key comes from bedwarsz instead of bedwarsp.
        nbt.setByte(bedwarsz.bedwars2(""), (byte) 1);
        n.f(nbt);
    }

    @Override
    public Double getHeight(Entity entity) {
        net.minecraft.server.v1_8_R3.Entity nmsEntity = ((CraftEntity) entity).getHandle();
        // Upper y bound minus lower y bound of the bounding box; a box from 64.0 to 65.8 yields
        // 1.8.
        return nmsEntity.getBoundingBox().e - nmsEntity.getBoundingBox().b;
    }

}
