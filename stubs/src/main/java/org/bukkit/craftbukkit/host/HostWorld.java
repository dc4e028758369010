// Stand-in for CraftBukkit's CraftWorld (shared by all versions): a world's blocks (air until set), its entities and
// its spawn; each version's CraftWorld extends it.
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.ItemStack;
import org.spigotmc.AsyncCatcher;

public abstract class HostWorld {
    private HostServer server;
    private String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final List<Entity> entities = new ArrayList<Entity>();
    protected Object handle;

    void init(HostServer server, String name) {
        this.server = server;
        this.name = name;
    }

    HostServer getHostServer() { return server; }

    public String getName() { return name; }

    public synchronized Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new HostBlock((World) this, x, y, z));
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public List<Entity> getEntities() {
        synchronized (entities) {
            return new ArrayList<Entity>(entities);
        }
    }

    void addEntity(Entity entity) {
        AsyncCatcher.catchOp("adding an entity");
        synchronized (entities) {
            if (!entities.contains(entity)) {
                entities.add(entity);
            }
        }
    }

    boolean removeEntity(Entity entity) {
        AsyncCatcher.catchOp("removing an entity");
        synchronized (entities) {
            return entities.remove(entity);
        }
    }

    /** A new entity of the type at the spawn, of this version's class, not yet in the world. */
    public HostEntity newEntity(EntityType type) { return server.newEntity(type).init(this, type, getSpawnLocation()); }

    /** A living entity comes only if no listener cancels its CreatureSpawnEvent (reason CUSTOM). */
    public Entity spawnEntity(Location location, EntityType type) {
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

    public <T extends Entity> T spawn(Location location, Class<T> kind) {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == kind) {
                return kind.cast(spawnEntity(location, type));
            }
        }
        throw new IllegalArgumentException("no entity of " + kind);
    }

    public Item dropItem(Location location, ItemStack item) {
        HostEntity entity = server.newEntity(EntityType.DROPPED_ITEM).init(this, EntityType.DROPPED_ITEM, location);
        entity.setItemStack(item);
        addEntity((Entity) entity);
        return (Item) entity;
    }

    /**
     * This stub shifts the drop by exactly half a block on each axis, whereas CraftBukkit adds a
     * random offset around the block's centre.
     */
    public Item dropItemNaturally(Location location, ItemStack item) {
        return dropItem(location.clone().add(0.5, 0.5, 0.5), item);
    }

    /**
     * The spawn is fixed at 0, 64, 0 in this stub, whereas CraftBukkit returns the world's stored
     * spawn point, which can be changed.
     */
    public Location getSpawnLocation() { return new Location((World) this, 0, 64, 0); }

    @Override
    public String toString() { return "world " + name; }
}
