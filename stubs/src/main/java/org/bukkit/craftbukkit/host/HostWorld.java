// Stand-in for CraftBukkit's CraftWorld (shared by all versions): a world's blocks (air until set), its entities and
// its spawn. Each version's org.bukkit.craftbukkit.<v>.CraftWorld extends it.
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.ItemStack;
import org.spigotmc.AsyncCatcher;

public abstract class HostWorld {
    private HostServer server;
    private String name;
    private final UUID uid = UUID.randomUUID();
    private final Map<Long, HostBlock> blocks = new HashMap<Long, HostBlock>();
    private final List<Entity> entities = new ArrayList<Entity>();
    private int spawnX;
    private int spawnY = 64;
    private int spawnZ;
    protected Object handle;

    public void init(HostServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public HostServer getHostServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    public UUID getUID() {
        return uid;
    }

    public synchronized Block getBlockAt(int x, int y, int z) {
        long key = ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (long) y & 0xFFF;
        HostBlock block = blocks.get(key);
        if (block == null) {
            block = new HostBlock((World) this, x, y, z);
            blocks.put(key, block);
        }
        return block;
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public List<Entity> getEntities() {
        synchronized (entities) {
            return new ArrayList<Entity>(entities);
        }
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<Player>();
        for (Entity entity : getEntities()) {
            if (entity instanceof Player) {
                players.add((Player) entity);
            }
        }
        return players;
    }

    public void addEntity(Entity entity) {
        AsyncCatcher.catchOp("entity add");
        synchronized (entities) {
            if (!entities.contains(entity)) {
                entities.add(entity);
            }
        }
    }

    public boolean removeEntity(Entity entity) {
        AsyncCatcher.catchOp("entity remove");
        synchronized (entities) {
            return entities.remove(entity);
        }
    }

    /** Spawns an entity; a living one goes through CreatureSpawnEvent (reason CUSTOM) and stays out if cancelled. */
    public Entity spawnEntity(Location location, EntityType type) {
        if (type == EntityType.PLAYER || type == EntityType.DROPPED_ITEM) {
            throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
        }
        HostEntity entity = server.newEntity(type).init(this, type, location);
        if (entity instanceof LivingEntity) {
            CreatureSpawnEvent event = new CreatureSpawnEvent((LivingEntity) entity, SpawnReason.CUSTOM);
            server.getPluginManager().callEvent(event);
            if (event.isCancelled()) {
                return (Entity) entity;
            }
        }
        addEntity((Entity) entity);
        return (Entity) entity;
    }

    public <T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == clazz) {
                return clazz.cast(spawnEntity(location, type));
            }
        }
        throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName());
    }

    public Item dropItem(Location location, ItemStack item) {
        HostEntity entity = server.newEntity(EntityType.DROPPED_ITEM).init(this, EntityType.DROPPED_ITEM, location);
        entity.setItemStack(item);
        addEntity((Entity) entity);
        return (Item) entity;
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        return dropItem(location.clone().add(0.5, 0.5, 0.5), item);
    }

    public Location getSpawnLocation() {
        return new Location((World) this, spawnX, spawnY, spawnZ);
    }

    public boolean setSpawnLocation(int x, int y, int z) {
        spawnX = x;
        spawnY = y;
        spawnZ = z;
        return true;
    }

    @Override
    public String toString() {
        return "CraftWorld{name=" + name + "}";
    }
}
