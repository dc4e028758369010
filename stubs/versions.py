#!/usr/bin/env python3
"""Writes the per-version stand-in classes (org.bukkit.craftbukkit.<v> and net.minecraft.server.<v>) of the six
server versions from the templates below: thin subclasses of the shared code in *.host. Run from stubs/."""
import os
import shutil

VERSIONS = ['v1_8_R2', 'v1_8_R3', 'v1_9_R1', 'v1_9_R2', 'v1_10_R1', 'v1_11_R1']
ROOT = 'src/main/java'

# The armour stand's no-gravity setter: setGravity(flag) up to 1.9, setNoGravity(flag) from 1.10
GRAVITY = {'v1_10_R1': 'setNoGravity', 'v1_11_R1': 'setNoGravity'}
# CraftChatMessage is called from 1.9 on
CHAT = ['v1_9_R1', 'v1_9_R2', 'v1_10_R1', 'v1_11_R1']

NMS = {
    'ChatComponentText': '''import net.minecraft.server.host.ChatText;

public class ChatComponentText extends ChatText implements IChatBaseComponent {
    public ChatComponentText(String text) { super(text); }
}''',
    'Entity': '''import net.minecraft.server.host.NmsEntity;

import org.bukkit.craftbukkit.host.HostEntity;
import org.bukkit.craftbukkit.@V.entity.CraftEntity;

public class Entity extends NmsEntity {
    public Entity(HostEntity entity) { super(entity); }

    public CraftEntity getBukkitEntity() { return (CraftEntity) bukkitEntity; }
}''',
    'EntityArmorStand': '''import org.bukkit.entity.EntityType;

public class EntityArmorStand extends EntityLiving {
    /** A new stand in the world, not yet in its entity list. */
    public EntityArmorStand(World world) { super(world.getWorld().newEntity(EntityType.ARMOR_STAND)); }

    public void setBasePlate(boolean noBasePlate) { bukkitEntity.setData("NoBasePlate", noBasePlate); }

    public void @GRAVITY(boolean noGravity) { bukkitEntity.setData("NoGravity", noGravity); }
}''',
    'EntityLiving': '''import org.bukkit.craftbukkit.host.HostEntity;

public class EntityLiving extends Entity {
    public EntityLiving(HostEntity entity) { super(entity); }
}''',
    'EntityPlayer': '''import org.bukkit.craftbukkit.host.HostEntity;

public class EntityPlayer extends EntityLiving {
    public final PlayerConnection playerConnection;

    public EntityPlayer(HostEntity player) {
        super(player);
        playerConnection = new PlayerConnection(player);
    }
}''',
    'IChatBaseComponent': '''public interface IChatBaseComponent {
    class ChatSerializer {
        /** Here the JSON text itself is the component's text. */
        public static IChatBaseComponent a(String json) { return new ChatComponentText(json); }
    }
}''',
    'IScoreboardCriteria': '''public interface IScoreboardCriteria {
    enum EnumScoreboardHealthDisplay { INTEGER }
}''',
    'ItemStack': '''import net.minecraft.server.host.NmsItemStack;

public final class ItemStack extends NmsItemStack {
    public ItemStack(org.bukkit.inventory.ItemStack original) { super(original); }

    public NBTTagCompound getTag() { return (NBTTagCompound) tag; }

    public void setTag(NBTTagCompound tag) { this.tag = tag; }
}''',
    'NBTTagCompound': '''import net.minecraft.server.host.NbtCompound;

public class NBTTagCompound extends NbtCompound {
}''',
    'Packet': '''public interface Packet {
}''',
    'PacketPlayInClientCommand': '''public class PacketPlayInClientCommand implements Packet {
    final EnumClientCommand command;

    public PacketPlayInClientCommand(EnumClientCommand command) { this.command = command; }

    public enum EnumClientCommand { PERFORM_RESPAWN }
}''',
    'PacketPlayOutScoreboardScore': '''public class PacketPlayOutScoreboardScore {
    public enum EnumScoreboardAction { CHANGE, REMOVE }
}''',
    'PacketPlayOutScoreboardTeam': '''/** A team packet; the plug-in fills its fields by reflection, under names it hides, so none is declared. */
public class PacketPlayOutScoreboardTeam implements Packet {
}''',
    'PacketPlayOutSpawnEntityLiving': '''import net.minecraft.server.host.SpawnLivingPacket;

public class PacketPlayOutSpawnEntityLiving extends SpawnLivingPacket implements Packet {
    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) { super(entity); }
}''',
    'PacketPlayOutTitle': '''import net.minecraft.server.host.TitlePacket;

public class PacketPlayOutTitle extends TitlePacket implements Packet {
    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { this(action, text, -1, -1, -1); }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        super(action, text, fadeIn, stay, fadeOut);
    }

    public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }
}''',
    'PlayerConnection': '''import net.minecraft.server.host.NmsConnection;

import org.bukkit.craftbukkit.host.HostEntity;

public class PlayerConnection extends NmsConnection {
    public PlayerConnection(HostEntity player) { super(player); }

    public void sendPacket(Packet packet) { send(packet); }

    /** The client asks for something (a respawn). */
    public void a(PacketPlayInClientCommand packet) { clientCommand(packet.command); }
}''',
    'World': '''import net.minecraft.server.host.NmsWorld;

import org.bukkit.craftbukkit.host.HostWorld;
import org.bukkit.craftbukkit.@V.CraftWorld;

public class World extends NmsWorld {
    public World(HostWorld world) { super(world); }

    public CraftWorld getWorld() { return (CraftWorld) world; }
}''',
    'WorldServer': '''import org.bukkit.craftbukkit.host.HostWorld;

public class WorldServer extends World {
    public WorldServer(HostWorld world) { super(world); }
}''',
}

CRAFT = {
    'CraftServer': '''import org.bukkit.craftbukkit.host.HostServer;

public class CraftServer extends HostServer {
}''',
    'CraftWorld': '''import org.bukkit.World;
import org.bukkit.craftbukkit.host.HostWorld;

import net.minecraft.server.@V.WorldServer;

public class CraftWorld extends HostWorld implements World {
    public WorldServer getHandle() {
        if (handle == null) {
            handle = new WorldServer(this);
        }
        return (WorldServer) handle;
    }
}''',
    'entity/CraftEntity': '''import org.bukkit.craftbukkit.host.HostEntity;

import net.minecraft.server.@V.Entity;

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
}''',
    'entity/CraftPlayer': '''import org.bukkit.entity.Player;

import net.minecraft.server.@V.EntityPlayer;

public class CraftPlayer extends CraftEntity implements Player {
    @Override
    public EntityPlayer getHandle() { return (EntityPlayer) handle(); }

    @Override
    protected Object newHandle() { return new EntityPlayer(this); }
}''',
    'inventory/CraftItemStack': '''import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostItemStack;

import net.minecraft.server.@V.ItemStack;

public final class CraftItemStack extends HostItemStack {
    private CraftItemStack(ItemStack item) { super(item); }

    public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
        return original == null || original.getType() == Material.AIR ? null : new ItemStack(original);
    }

    /** A Bukkit stack backed by the nms stack. */
    public static CraftItemStack asCraftMirror(ItemStack original) { return new CraftItemStack(original); }
}''',
    'util/CraftChatMessage': '''import net.minecraft.server.@V.ChatComponentText;
import net.minecraft.server.@V.IChatBaseComponent;

public final class CraftChatMessage {
    /** One text component per line. */
    public static IChatBaseComponent[] fromString(String message) {
        String[] lines = (message == null ? "" : message).split("\\n", -1);
        IChatBaseComponent[] components = new IChatBaseComponent[lines.length];
        for (int i = 0; i < lines.length; i++) {
            components[i] = new ChatComponentText(lines[i]);
        }
        return components;
    }
}''',
}


def write(package, name, body, v, what):
    folder = os.path.join(ROOT, *package.split('.'), *os.path.dirname(name).split('/')) if '/' in name else os.path.join(ROOT, *package.split('.'))
    full_package = package + ('.' + os.path.dirname(name).replace('/', '.') if '/' in name else '')
    os.makedirs(folder, exist_ok=True)
    simple = os.path.basename(name)
    text = ('// Stand-in for %s %s of server version %s (written by stubs/versions.py).\n'
            'package %s;\n\n%s\n') % (what, simple, v, full_package,
                                      body.replace('@V', v).replace('@GRAVITY', GRAVITY.get(v, 'setGravity')))
    with open(os.path.join(folder, simple + '.java'), 'w') as f:
        f.write(text)


for v in VERSIONS:
    for package in ('net.minecraft.server.' + v, 'org.bukkit.craftbukkit.' + v):
        shutil.rmtree(os.path.join(ROOT, *package.split('.')), ignore_errors=True)
    for name, body in NMS.items():
        write('net.minecraft.server.' + v, name, body, v, "the server's")
    for name, body in CRAFT.items():
        if name == 'util/CraftChatMessage' and v not in CHAT:
            continue
        write('org.bukkit.craftbukkit.' + v, name, body, v, "CraftBukkit's")
