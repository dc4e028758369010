// Stand-in for CraftBukkit's CraftEntity of server version v1_8_R3 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.craftbukkit.host.HostEntity;

import net.minecraft.server.v1_8_R3.Entity;

/** An entity; the nested classes are the kinds of entity, each with its Bukkit interface. */
public class CraftEntity extends HostEntity implements org.bukkit.entity.Entity {
    public Entity getHandle() { return (Entity) handle(); }

    @Override
    protected Object newHandle() { return new Entity(this); }

    public static class CraftArmorStand extends CraftEntity implements org.bukkit.entity.ArmorStand {}
    public static class CraftCreature extends CraftEntity implements org.bukkit.entity.Creature {}
    public static class CraftIronGolem extends CraftEntity implements org.bukkit.entity.IronGolem {}
    public static class CraftSilverfish extends CraftEntity implements org.bukkit.entity.Silverfish {}
    public static class CraftFireball extends CraftEntity implements org.bukkit.entity.Fireball {}
    public static class CraftFirework extends CraftEntity implements org.bukkit.entity.Firework {}
    public static class CraftItem extends CraftEntity implements org.bukkit.entity.Item {}
    public static class CraftTNTPrimed extends CraftEntity implements org.bukkit.entity.TNTPrimed {}
}
