// Stand-in for CraftBukkit's CraftEntity family (shared by all versions). It holds the state of every kind of entity
// the plug-in meets (entity, living entity, armour stand, creature, item, projectile, TNT, firework, player); each
// version's org.bukkit.craftbukkit.<v>.entity.Craft* class extends it and declares the Bukkit interface of its kind,
// so a kind answers only to its own interface. Packets, chat lines, plug-in messages and sounds sent to a player are
// kept on it for tests to read (getSentPackets, getMessages, getPluginMessages, getPlayedSounds).
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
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
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.messaging.ChannelNotRegisteredException;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public abstract class HostEntity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    protected HostServer server;
    protected HostWorld world;
    private EntityType type;
    private final int id = NEXT_ID.incrementAndGet();
    private UUID uniqueId = UUID.randomUUID();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private boolean dead;
    private String customName;
    private boolean customNameVisible;
    private boolean invisible;
    private boolean noGravity;
    private boolean noBasePlate;
    private final Map<String, Object> otherData = new LinkedHashMap<String, Object>();
    private final Map<String, List<MetadataValue>> metadata = new HashMap<String, List<MetadataValue>>();
    private Object handle;

    private double health = 20;
    private double maxHealth = 20;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private Player killer;
    private boolean canPickupItems;
    private LivingEntity target;
    private ItemStack helmet;

    private ProjectileSource shooter;
    private float yield = 1;
    private int fuseTicks = 80;
    private ItemStack itemStack;
    private FireworkMeta fireworkMeta;

    private String name;
    private HostPlayerInventory inventory;
    private HostInventoryView openView;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean online;
    private boolean op;
    private final Map<String, Boolean> permissions = new HashMap<String, Boolean>();
    private int level;
    private boolean healthScaled;
    private double healthScale = 20;
    private Scoreboard scoreboard;
    private String kickMessage;
    private final List<Object> packets = new ArrayList<Object>();
    private final List<String> messages = new ArrayList<String>();
    private final List<Object[]> pluginMessages = new ArrayList<Object[]>();
    private final List<Sound> sounds = new ArrayList<Sound>();

    // ---------------------------------------------------------------- host side

    /** Places a new entity of the given type in a world (not yet in its entity list). */
    public HostEntity init(HostWorld world, EntityType type, Location location) {
        this.server = world.getHostServer();
        this.world = world;
        this.type = type;
        this.location = location.clone();
        this.location.setWorld((World) world);
        if (type == EntityType.PLAYER) {
            inventory = new HostPlayerInventory((HumanEntity) this);
            scoreboard = server.getScoreboardManager().getMainScoreboard();
        }
        return this;
    }

    public void initPlayer(String name, UUID id) {
        this.name = name;
        this.uniqueId = id;
    }

    /** The nms entity behind this one (made on first use, of the version's class). */
    public Object handle() {
        if (handle == null) {
            handle = newHandle();
        }
        return handle;
    }

    public void setHandle(Object handle) {
        this.handle = handle;
    }

    protected abstract Object newHandle();

    public HostServer getHostServer() {
        return server;
    }

    public void setLocationDirect(double x, double y, double z, float yaw, float pitch) {
        location = new Location((World) world, x, y, z, yaw, pitch);
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isInvisible() {
        return invisible;
    }

    /** The no-gravity flag as nms keeps it. */
    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    /** The no-base-plate flag as nms keeps it. */
    public void setNoBasePlate(boolean noBasePlate) {
        this.noBasePlate = noBasePlate;
    }

    /** Height of the entity's bounding box (Minecraft's sizes). */
    public double getHeight() {
        switch (type) {
        case PLAYER:
            return 1.8;
        case ARMOR_STAND:
            return 1.975;
        case IRON_GOLEM:
            return 2.9;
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

    /** Writes the entity's saved data (what nms Entity.c(tag) saves). */
    public void saveData(Map<String, Object> tag) {
        tag.put("UUIDMost", uniqueId.getMostSignificantBits());
        tag.put("UUIDLeast", uniqueId.getLeastSignificantBits());
        if (customName != null) {
            tag.put("CustomName", customName);
        }
        tag.put("CustomNameVisible", (byte) (customNameVisible ? 1 : 0));
        tag.put("Invisible", (byte) (invisible ? 1 : 0));
        tag.put("NoGravity", (byte) (noGravity ? 1 : 0));
        if (type == EntityType.ARMOR_STAND) {
            tag.put("NoBasePlate", (byte) (noBasePlate ? 1 : 0));
        }
        tag.putAll(otherData);
    }

    /** Reads saved data back (what nms Entity.f(tag) loads); keys it does not know are kept as they are. */
    public void loadData(Map<String, Object> tag) {
        for (Map.Entry<String, Object> entry : tag.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key.equals("CustomName")) {
                customName = (String) value;
            } else if (key.equals("CustomNameVisible")) {
                customNameVisible = isTrue(value);
            } else if (key.equals("Invisible")) {
                invisible = isTrue(value);
            } else if (key.equals("NoGravity")) {
                noGravity = isTrue(value);
            } else if (key.equals("NoBasePlate")) {
                noBasePlate = isTrue(value);
            } else if (!key.startsWith("UUID")) {
                otherData.put(key, value);
            }
        }
    }

    private static boolean isTrue(Object value) {
        return value instanceof Number && ((Number) value).intValue() != 0;
    }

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

    public List<String> getMessages() {
        synchronized (messages) {
            return new ArrayList<String>(messages);
        }
    }

    /** Plug-in messages sent to this player: each is {channel, bytes}. */
    public List<Object[]> getPluginMessages() {
        synchronized (pluginMessages) {
            return new ArrayList<Object[]>(pluginMessages);
        }
    }

    public List<Sound> getPlayedSounds() {
        synchronized (sounds) {
            return new ArrayList<Sound>(sounds);
        }
    }

    public String getKickMessage() {
        return kickMessage;
    }

    void setKickMessage(String kickMessage) {
        this.kickMessage = kickMessage;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /** Grants or denies a permission to this player (as a permission attachment would). */
    public void setPermission(String permission, boolean value) {
        permissions.put(permission.toLowerCase(), value);
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    /** The client moved the player: fires PlayerMoveEvent and moves it unless a listener cancels. */
    public boolean move(Location to) {
        PlayerMoveEvent event = new PlayerMoveEvent((Player) this, getLocation(), to.clone());
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return false;
        }
        setLocation(event.getTo());
        return true;
    }

    /** Runs each tick: potion effects wear off. */
    public void tickEntity() {
        synchronized (effects) {
            for (PotionEffect effect : new ArrayList<PotionEffect>(effects.values())) {
                if (effect.getDuration() <= 1) {
                    effects.remove(effect.getType());
                } else {
                    effects.put(effect.getType(), new PotionEffect(effect.getType(), effect.getDuration() - 1,
                            effect.getAmplifier(), effect.isAmbient(), effect.hasParticles()));
                }
            }
        }
    }

    private void setLocation(Location to) {
        HostWorld target = (HostWorld) to.getWorld();
        if (target != null && target != world) {
            boolean wasIn = world.removeEntity((Entity) this);
            world = target;
            if (wasIn) {
                world.addEntity((Entity) this);
            }
        }
        location = to.clone();
        location.setWorld((World) world);
    }

    // ---------------------------------------------------------------- Entity

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return (World) world;
    }

    public Vector getVelocity() {
        return velocity.clone();
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity.clone();
    }

    public boolean teleport(Location location) {
        return teleport(location, TeleportCause.PLUGIN);
    }

    public boolean teleport(Location to, TeleportCause cause) {
        if (dead) {
            return false;
        }
        if (type == EntityType.PLAYER) {
            if (!online) {
                return false;
            }
            PlayerTeleportEvent event = new PlayerTeleportEvent((Player) this, getLocation(), to.clone(), cause);
            server.getPluginManager().callEvent(event);
            if (event.isCancelled()) {
                return false;
            }
            if (openView != null) {
                closeInventory();
            }
            to = event.getTo();
        }
        setLocation(to);
        return true;
    }

    public boolean teleport(Entity destination) {
        return teleport(destination.getLocation());
    }

    public int getEntityId() {
        return id;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public EntityType getType() {
        return type;
    }

    public void remove() {
        dead = true;
        world.removeEntity((Entity) this);
    }

    public boolean isDead() {
        return dead;
    }

    public boolean isValid() {
        return !dead && world.getEntities().contains(this);
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        this.customName = name != null && name.length() > 256 ? name.substring(0, 256) : name;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean flag) {
        customNameVisible = flag;
    }

    public void setMetadata(String key, MetadataValue value) {
        synchronized (metadata) {
            List<MetadataValue> values = metadata.get(key);
            if (values == null) {
                values = new ArrayList<MetadataValue>();
                metadata.put(key, values);
            }
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getOwningPlugin() == value.getOwningPlugin()) {
                    values.set(i, value);
                    return;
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

    public void removeMetadata(String key, Plugin owningPlugin) {
        synchronized (metadata) {
            List<MetadataValue> values = metadata.get(key);
            if (values != null) {
                for (int i = values.size() - 1; i >= 0; i--) {
                    if (values.get(i).getOwningPlugin() == owningPlugin) {
                        values.remove(i);
                    }
                }
                if (values.isEmpty()) {
                    metadata.remove(key);
                }
            }
        }
    }

    // ---------------------------------------------------------------- LivingEntity

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) {
            throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + "(" + health + ")");
        }
        this.health = health;
        if (health == 0 && !dead) {
            die();
        }
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double amount) {
        if (amount <= 0) {
            throw new IllegalArgumentException("Max health must be greater than 0");
        }
        maxHealth = amount;
        if (health > amount) {
            health = amount;
        }
    }

    /** The entity dies: the death event fires, drops fall, a player's death message goes to everyone. */
    private void die() {
        dead = true;
        if (type == EntityType.PLAYER) {
            List<ItemStack> drops = new ArrayList<ItemStack>();
            for (ItemStack item : inventory.getContents()) {
                if (item != null) {
                    drops.add(item);
                }
            }
            for (ItemStack item : inventory.getArmorContents()) {
                if (item != null) {
                    drops.add(item);
                }
            }
            PlayerDeathEvent event = new PlayerDeathEvent((Player) this, drops, 0, name + " died");
            server.getPluginManager().callEvent(event);
            if (!event.getKeepInventory()) {
                inventory.clear();
                inventory.setArmorContents(new ItemStack[4]);
            }
            for (ItemStack item : event.getDrops()) {
                world.dropItem(getLocation(), item);
            }
            if (event.getDeathMessage() != null && event.getDeathMessage().length() > 0) {
                server.broadcastMessage(event.getDeathMessage());
            }
        } else {
            EntityDeathEvent event = new EntityDeathEvent((LivingEntity) this, new ArrayList<ItemStack>(), 0);
            server.getPluginManager().callEvent(event);
            for (ItemStack item : event.getDrops()) {
                world.dropItem(getLocation(), item);
            }
            world.removeEntity((Entity) this);
        }
    }

    /** A dead player comes back at the world's spawn with full health (the client's respawn request). */
    public void respawn() {
        if (!dead || type != EntityType.PLAYER) {
            return;
        }
        dead = false;
        health = maxHealth;
        synchronized (effects) {
            effects.clear();
        }
        setLocation(server.getWorlds().get(0).getSpawnLocation());
    }

    public Location getEyeLocation() {
        Location loc = getLocation();
        loc.setY(loc.getY() + (type == EntityType.PLAYER ? 1.62 : getHeight() * 0.85));
        return loc;
    }

    public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
        Location eye = getEyeLocation();
        T launched = world.spawn(eye, projectile);
        launched.setShooter((ProjectileSource) this);
        launched.setVelocity(eye.getDirection());
        return launched;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        return addPotionEffect(effect, false);
    }

    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        synchronized (effects) {
            if (effects.containsKey(effect.getType())) {
                if (!force) {
                    return false;
                }
                effects.remove(effect.getType());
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

    public Player getKiller() {
        return killer;
    }

    public boolean getCanPickupItems() {
        return canPickupItems || type == EntityType.PLAYER;
    }

    public void setCanPickupItems(boolean pickup) {
        canPickupItems = pickup;
    }

    // ---------------------------------------------------------------- ArmorStand, Creature and the small kinds

    public ItemStack getHelmet() {
        return helmet == null ? null : helmet.clone();
    }

    public void setHelmet(ItemStack item) {
        helmet = item == null ? null : item.clone();
    }

    public boolean isVisible() {
        return !invisible;
    }

    public void setVisible(boolean visible) {
        invisible = !visible;
    }

    public boolean hasGravity() {
        return !noGravity;
    }

    public void setGravity(boolean gravity) {
        noGravity = !gravity;
    }

    public boolean hasBasePlate() {
        return !noBasePlate;
    }

    public void setBasePlate(boolean basePlate) {
        noBasePlate = !basePlate;
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public ProjectileSource getShooter() {
        return shooter;
    }

    public void setShooter(ProjectileSource shooter) {
        this.shooter = shooter;
    }

    public float getYield() {
        return yield;
    }

    public void setYield(float yield) {
        this.yield = yield;
    }

    public int getFuseTicks() {
        return fuseTicks;
    }

    public void setFuseTicks(int fuseTicks) {
        this.fuseTicks = fuseTicks;
    }

    public ItemStack getItemStack() {
        return itemStack == null ? null : itemStack.clone();
    }

    public void setItemStack(ItemStack stack) {
        itemStack = stack == null ? new ItemStack(Material.AIR) : stack.clone();
    }

    public FireworkMeta getFireworkMeta() {
        if (fireworkMeta == null) {
            fireworkMeta = (FireworkMeta) HostItemMeta.forMaterial(Material.FIREWORK);
        }
        return fireworkMeta.clone();
    }

    public void setFireworkMeta(FireworkMeta meta) {
        fireworkMeta = meta == null ? null : meta.clone();
    }

    // ---------------------------------------------------------------- HumanEntity, Player

    public String getName() {
        return name != null ? name : type.getName();
    }

    public String getDisplayName() {
        return name;
    }

    public HostPlayerInventory getInventory() {
        return inventory;
    }

    public InventoryView getOpenInventory() {
        if (openView == null) {
            return new HostInventoryView((HumanEntity) this, new HostInventory((HumanEntity) this, InventoryType.CRAFTING, 5, "Crafting"));
        }
        return openView;
    }

    /** Opens an inventory; one that is open already is closed first (with its InventoryCloseEvent). */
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

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        if (mode == null) {
            throw new IllegalArgumentException("Mode cannot be null");
        }
        gameMode = mode;
    }

    public void sendMessage(String message) {
        synchronized (messages) {
            messages.add(message);
        }
    }

    public void sendMessage(String[] messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }

    public Server getServer() {
        return server;
    }

    /** A permission given to the player, else the default plugin.yml declares for it, else whether it is op. */
    public boolean hasPermission(String permission) {
        Boolean value = permissions.get(permission.toLowerCase());
        if (value != null) {
            return value;
        }
        String def = server.getPermissionDefault(permission);
        if (def == null || def.equalsIgnoreCase("op")) {
            return isOp();
        } else if (def.equalsIgnoreCase("notop") || def.equalsIgnoreCase("!op")) {
            return !isOp();
        }
        return Boolean.parseBoolean(def);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }

    public boolean isOnline() {
        return online;
    }

    public Player getPlayer() {
        return online ? (Player) this : null;
    }

    public void kickPlayer(String message) {
        kickMessage = message;
        server.disconnect((Player) this);
    }

    /** The player says something: a line starting with / is a command, else AsyncPlayerChatEvent and the chat. */
    public void chat(String msg) {
        if (msg.startsWith("/")) {
            server.handlePlayerCommand((Player) this, msg.substring(1));
            return;
        }
        Set<Player> recipients = new LinkedHashSet<Player>(server.getOnlinePlayers());
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(false, (Player) this, msg, recipients);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        String line = String.format(event.getFormat(), getDisplayName(), event.getMessage());
        server.getLogger().info(line);
        for (Player recipient : event.getRecipients()) {
            recipient.sendMessage(line);
        }
    }

    public boolean performCommand(String command) {
        return server.dispatchCommand((Player) this, command);
    }

    public void updateInventory() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isHealthScaled() {
        return healthScaled;
    }

    public void setHealthScaled(boolean scale) {
        healthScaled = scale;
    }

    public double getHealthScale() {
        return healthScale;
    }

    public void setHealthScale(double scale) {
        if (scale <= 0) {
            throw new IllegalArgumentException("Must be greater than 0");
        }
        healthScale = scale;
    }

    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!server.getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new ChannelNotRegisteredException(channel);
        }
        if (online) {
            synchronized (pluginMessages) {
                pluginMessages.add(new Object[] {channel, message.clone()});
            }
        }
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        if (location != null && sound != null) {
            synchronized (sounds) {
                sounds.add(sound);
            }
        }
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        if (scoreboard == null) {
            throw new IllegalArgumentException("Scoreboard cannot be null");
        }
        this.scoreboard = scoreboard;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (name != null ? "{name=" + name + "}" : "{id=" + id + "}");
    }
}
