// Stand-in for CraftBukkit's entity classes (shared by all versions): the state of every kind of entity the plug-in
// meets. Each version's CraftEntity extends it, and its nested kinds and CraftPlayer declare the Bukkit interface of
// their kind, so an entity answers only to its own kind. There is no client, physics or combat: what would only show
// on a client or move the entity (messages, sounds, velocity, fuse, game mode ...) is not kept; packets sent to a
// player are kept for tests (getSentPackets).
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public abstract class HostEntity {
    private static final AtomicInteger LAST_ID = new AtomicInteger();

    private HostServer server;
    private HostWorld world;
    private EntityType type;
    private final int id = LAST_ID.incrementAndGet();
    private UUID uniqueId = UUID.randomUUID();
    private Location location;
    private boolean dead;
    private String customName;
    private boolean customNameVisible, invisible;
    private final Map<String, Object> data = new LinkedHashMap<String, Object>();
    private final Map<String, List<MetadataValue>> metadata = new HashMap<String, List<MetadataValue>>();
    private Object handle;
    private double health = 20, maxHealth = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private LivingEntity target;
    private ProjectileSource shooter;
    private ItemStack itemStack;
    private FireworkMeta fireworkMeta;
    private String name;
    private HostPlayerInventory inventory;
    private InventoryView openView;
    private boolean online, op;
    private String kickMessage;
    private final List<Object> packets = new ArrayList<Object>();

    // ---------------------------------------------------------------- host side

    /** Makes this a new entity of the type in the world (not yet in its entity list). */
    public HostEntity init(HostWorld world, EntityType type, Location location) {
        this.server = world.getHostServer();
        this.world = world;
        this.type = type;
        this.location = location.clone();
        this.location.setWorld((World) world);
        if (type == EntityType.PLAYER) {
            inventory = new HostPlayerInventory();
        }
        return this;
    }

    void initPlayer(String name, UUID id) {
        this.name = name;
        this.uniqueId = id;
    }

    /** The nms entity behind this one, made on first use (of the version's class). */
    public Object handle() {
        if (handle == null) {
            handle = newHandle();
        }
        return handle;
    }

    public void setHandle(Object handle) { this.handle = handle; }

    protected abstract Object newHandle();

    /** Moves the entity (to another world too), with no event. */
    public void setLocation(Location to) {
        HostWorld target = (HostWorld) to.getWorld();
        if (target != null && target != world) {
            if (world.removeEntity((Entity) this)) {
                target.addEntity((Entity) this);
            }
            world = target;
        }
        location = to.clone();
        location.setWorld((World) world);
    }

    public void setInvisible(boolean invisible) { this.invisible = invisible; }

    public boolean isInvisible() { return invisible; }

    /** Height of the entity's box, by kind. */
    public double getHeight() {
        switch (type) {
        case PLAYER:
            return 1.8;
        case ARMOR_STAND:
            return 1.975;
        case IRON_GOLEM:
        case ENDERMAN:
            return 2.9;
        case SILVERFISH:
            return 0.3;
        case CAVE_SPIDER:
            return 0.5;
        case SPIDER:
        case PIG:
            return 0.9;
        case COW:
            return 1.3;
        case CREEPER:
            return 1.7;
        case ZOMBIE:
        case PIG_ZOMBIE:
        case VILLAGER:
            return 1.95;
        case PRIMED_TNT:
            return 0.98;
        case FIREBALL:
            return 1.0;
        default:
            return 0.25;
        }
    }

    public double getWidth() {
        return type == EntityType.PLAYER ? 0.6 : type == EntityType.ARMOR_STAND ? 0.5 : Math.min(getHeight(), 1.0);
    }

    /** A flag of the entity's saved data (as nms keeps the armour stand's, for instance). */
    public void setData(String key, boolean value) { data.put(key, (byte) (value ? 1 : 0)); }

    /** Writes the entity's saved data into the tag. */
    public void saveData(Map<String, Object> tag) { tag.putAll(data); }

    /** Reads saved data back from the tag. */
    public void loadData(Map<String, Object> tag) { data.putAll(tag); }

    /** Keeps a packet sent to this player (nms packets and ProtocolLib containers). */
    public void receivePacket(Object packet) {
        synchronized (packets) {
            packets.add(packet);
        }
    }

    public List<Object> getSentPackets() {
        synchronized (packets) {
            return new ArrayList<Object>(packets);
        }
    }

    String getKickMessage() { return kickMessage; }

    void setKickMessage(String kickMessage) { this.kickMessage = kickMessage; }

    void setOnline(boolean online) { this.online = online; }

    /** Runs each tick: potion effects wear off. */
    void tickEntity() {
        synchronized (effects) {
            for (PotionEffect effect : new ArrayList<PotionEffect>(effects.values())) {
                if (effect.getDuration() <= 1) {
                    effects.remove(effect.getType());
                } else {
                    effects.put(effect.getType(),
                            new PotionEffect(effect.getType(), effect.getDuration() - 1, effect.getAmplifier()));
                }
            }
        }
    }

    // ---------------------------------------------------------------- Entity

    public Location getLocation() { return location.clone(); }

    public World getWorld() { return (World) world; }

    public void setVelocity(Vector velocity) {}

    public boolean teleport(Location location) { return teleport(location, TeleportCause.PLUGIN); }

    /** A player's teleport goes through PlayerTeleportEvent first. */
    public boolean teleport(Location to, TeleportCause cause) {
        if (dead || type == EntityType.PLAYER && !online) {
            return false;
        }
        if (type == EntityType.PLAYER) {
            PlayerTeleportEvent event = new PlayerTeleportEvent((Player) this, getLocation(), to.clone(), cause);
            server.getPluginManager().callEvent(event);
            if (event.isCancelled()) {
                return false;
            }
            to = event.getTo();
        }
        setLocation(to);
        return true;
    }

    public boolean teleport(Entity destination) { return teleport(destination.getLocation()); }

    public int getEntityId() { return id; }

    public UUID getUniqueId() { return uniqueId; }

    public EntityType getType() { return type; }

    public void remove() {
        dead = true;
        world.removeEntity((Entity) this);
    }

    public boolean isDead() { return dead; }

    public boolean isValid() { return !dead && world.getEntities().contains(this); }

    public String getCustomName() { return customName; }

    public void setCustomName(String name) { customName = name; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    /** Sets the plug-in's value under the key, replacing the one it set before. */
    public void setMetadata(String key, MetadataValue value) {
        synchronized (metadata) {
            List<MetadataValue> values = metadata.get(key);
            if (values == null) {
                metadata.put(key, values = new ArrayList<MetadataValue>());
            }
            for (MetadataValue old : values) {
                if (old.getOwningPlugin() == value.getOwningPlugin()) {
                    values.remove(old);
                    break;
                }
            }
            values.add(value);
        }
    }

    public List<MetadataValue> getMetadata(String key) {
        synchronized (metadata) {
            List<MetadataValue> values = metadata.get(key);
            return values == null ? Collections.<MetadataValue>emptyList() : new ArrayList<MetadataValue>(values);
        }
    }

    public boolean hasMetadata(String key) {
        synchronized (metadata) {
            return metadata.containsKey(key);
        }
    }

    // ---------------------------------------------------------------- LivingEntity

    public double getHealth() { return health; }

    /** At 0 the entity dies. */
    public void setHealth(double health) {
        this.health = health;
        if (health <= 0 && !dead) {
            die();
        }
    }

    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
        health = Math.min(health, maxHealth);
    }

    /** The death event fires and the drops fall; a player's inventory empties and its death message goes out. */
    private void die() {
        dead = true;
        List<ItemStack> drops = new ArrayList<ItemStack>();
        if (type == EntityType.PLAYER) {
            Collections.addAll(drops, inventory.getContents());
            Collections.addAll(drops, inventory.getArmorContents());
            drops.removeAll(Collections.singleton(null));
            inventory.clear();
            inventory.setArmorContents(new ItemStack[4]);
            PlayerDeathEvent event = new PlayerDeathEvent((Player) this, drops, 0, name + " died");
            server.getPluginManager().callEvent(event);
            if (event.getDeathMessage() != null && event.getDeathMessage().length() > 0) {
                server.broadcastMessage(event.getDeathMessage());
            }
        } else {
            server.getPluginManager().callEvent(new EntityDeathEvent((LivingEntity) this, drops, 0));
            world.removeEntity((Entity) this);
        }
        for (ItemStack item : drops) {
            world.dropItem(getLocation(), item);
        }
    }

    /** A dead player comes back at the main world's spawn with full health (the client's respawn request). */
    public void respawn() {
        if (dead && type == EntityType.PLAYER) {
            dead = false;
            health = maxHealth;
            synchronized (effects) {
                effects.clear();
            }
            setLocation(server.getWorlds().get(0).getSpawnLocation());
        }
    }

    /** The eyes are at nine tenths of the height (a player's at 1.62). */
    public Location getEyeLocation() { return getLocation().add(0, getHeight() * 0.9, 0); }

    /** The projectile starts at the eyes, towards where the entity looks. */
    public <T extends Projectile> T launchProjectile(Class<? extends T> kind) {
        Location eye = getEyeLocation();
        T projectile = world.spawn(eye, kind);
        projectile.setShooter((ProjectileSource) this);
        projectile.setVelocity(eye.getDirection());
        return projectile;
    }

    /** An effect of a type the entity has already stays. */
    public boolean addPotionEffect(PotionEffect effect) {
        synchronized (effects) {
            if (effects.containsKey(effect.getType())) {
                return false;
            }
            effects.put(effect.getType(), effect);
            return true;
        }
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        synchronized (effects) {
            return effects.containsKey(type);
        }
    }

    public void removePotionEffect(PotionEffectType type) {
        synchronized (effects) {
            effects.remove(type);
        }
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        synchronized (effects) {
            return new ArrayList<PotionEffect>(effects.values());
        }
    }

    /** No combat here, so no player ever kills an entity. */
    public Player getKiller() { return null; }

    public void setCanPickupItems(boolean pickup) {}

    // ---------------------------------------------------------------- the other kinds

    public void setHelmet(ItemStack item) {}

    public void setVisible(boolean visible) { invisible = !visible; }

    public void setGravity(boolean gravity) { setData("NoGravity", !gravity); }

    public void setBasePlate(boolean basePlate) { setData("NoBasePlate", !basePlate); }

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    public ProjectileSource getShooter() { return shooter; }

    public void setShooter(ProjectileSource shooter) { this.shooter = shooter; }

    public void setYield(float yield) {}

    public void setFuseTicks(int fuseTicks) {}

    public ItemStack getItemStack() { return itemStack.clone(); }

    void setItemStack(ItemStack stack) { itemStack = stack.clone(); }

    public FireworkMeta getFireworkMeta() {
        return fireworkMeta == null ? (FireworkMeta) HostItemMeta.forMaterial(Material.FIREWORK) : fireworkMeta.clone();
    }

    public void setFireworkMeta(FireworkMeta meta) { fireworkMeta = meta.clone(); }

    // ---------------------------------------------------------------- HumanEntity, Player

    public String getName() { return name; }

    public HostPlayerInventory getInventory() { return inventory; }

    /** The inventory open on the player's screen: its own (with the crafting grid) when nothing else is open. */
    public InventoryView getOpenInventory() {
        if (openView == null) {
            return new HostInventoryView((HumanEntity) this, new HostInventory(InventoryType.CRAFTING, 5));
        }
        return openView;
    }

    /** Opens the inventory, closing the one that is open. */
    public InventoryView openInventory(Inventory inventory) {
        if (openView != null) {
            closeInventory();
        }
        openView = new HostInventoryView((HumanEntity) this, inventory);
        inventory.getViewers().add((HumanEntity) this);
        return openView;
    }

    public void closeInventory() {
        InventoryView view = getOpenInventory();
        server.getPluginManager().callEvent(new InventoryCloseEvent(view));
        view.getTopInventory().getViewers().remove(this);
        openView = null;
    }

    public ItemStack getItemInHand() { return inventory.getItemInHand(); }

    public void setGameMode(GameMode mode) {}

    public void sendMessage(String message) {}

    /** A permission not given to a player is the operators' (players here are given none). */
    public boolean hasPermission(String permission) { return op; }

    public boolean isOp() { return op; }

    /** Makes the player an operator or not, as the server's op and deop commands do. */
    public void setOp(boolean op) { this.op = op; }

    public boolean isOnline() { return online; }

    public void kickPlayer(String message) {
        kickMessage = message;
        server.disconnect((Player) this);
    }

    public void updateInventory() {}

    public void setLevel(int level) {}

    public void setHealthScaled(boolean scale) {}

    public void setHealthScale(double scale) {}

    public void sendPluginMessage(Plugin source, String channel, byte[] message) {}

    public void playSound(Location location, Sound sound, float volume, float pitch) {}

    public Scoreboard getScoreboard() { return server.getScoreboardManager().getMainScoreboard(); }

    @Override
    public String toString() { return name != null ? name : type + " " + id; }
}
