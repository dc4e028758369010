// Stand-in for CraftBukkit's CraftServer (shared by all versions): worlds, online players, plug-ins, commands,
// scheduler and console. Each version's org.bukkit.craftbukkit.<v>.CraftServer extends it, so the server object's
// package names the version. It creates worlds and entities of its own version's Craft classes.
//
// What a test drives (besides the Bukkit API): create(version, folder), loadPlugin(file), enablePlugin(plugin),
// connect(name) / disconnect(player), tick() / tick(n), queueConsoleCommand(line), createWorld(name), shutdown().
package org.bukkit.craftbukkit.host;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandException;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class HostServer implements Server {
    private static final ThreadLocal<Object[]> PENDING_INIT = new ThreadLocal<Object[]>();

    private final Logger logger = Logger.getLogger("Minecraft");
    private final HostPluginManager pluginManager = new HostPluginManager(this);
    private final HostScheduler scheduler = new HostScheduler(this);
    private final HostScoreboard.Manager scoreboardManager = new HostScoreboard.Manager();
    private final HostMessenger messenger = new HostMessenger();
    private final HostConsole console = new HostConsole(this);
    private final List<World> worlds = new CopyOnWriteArrayList<World>();
    private final Map<UUID, Player> players = new LinkedHashMap<UUID, Player>();
    private final Map<UUID, OfflinePlayer> known = new HashMap<UUID, OfflinePlayer>();
    private final Map<String, Command> commands = new LinkedHashMap<String, Command>();
    private final Map<String, String> permissionDefaults = new HashMap<String, String>();
    private final Queue<String> consoleLines = new ConcurrentLinkedQueue<String>();
    private File folder;
    private Thread mainThread;
    private volatile boolean running;
    private boolean ticking;
    private boolean stopRequested;
    private long currentTick;

    /** Creates the server of a version (v1_8_R3 ...) on a server folder, with its main world "world". */
    public static HostServer create(String version, File folder) {
        return create(version, folder, "world");
    }

    /** Creates the server of a version (v1_8_R3 ...) on a server folder, with its main world of that name. */
    public static HostServer create(String version, File folder, String mainWorld) {
        HostServer server;
        try {
            server = (HostServer) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Unknown server version " + version, e);
        }
        server.init(folder, mainWorld);
        return server;
    }

    private void init(File folder, String mainWorld) {
        this.folder = folder;
        this.mainThread = Thread.currentThread();
        this.running = true;
        Bukkit.setServer(this);
        logger.info("This server is running " + getName() + " version " + getVersion());
        commands.put("stop", new Command("stop", "Stops the server", "/stop", new ArrayList<String>()) {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                if (!sender.isOp()) {
                    sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
                    return true;
                }
                shutdown();
                return true;
            }
        });
        createWorld(mainWorld);
    }

    @Override
    public String getName() {
        return "CraftBukkit";
    }

    /** The version package this server plays (v1_8_R3 ...). */
    public String getVersionPackage() {
        String name = getClass().getPackage().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public String getVersion() {
        return "host stand-in (" + getVersionPackage() + ")";
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    public File getServerFolder() {
        return folder;
    }

    public boolean isRunning() {
        return running;
    }

    public long getCurrentTick() {
        return currentTick;
    }

    // ---------------------------------------------------------------- worlds and entities

    /** A world of this version's CraftWorld class (the existing one if the name is taken). */
    public World createWorld(String name) {
        World existing = getWorld(name);
        if (existing != null) {
            return existing;
        }
        HostWorld world = (HostWorld) newInstance(getClass().getPackage().getName() + ".CraftWorld");
        world.init(this, name);
        worlds.add((World) world);
        return (World) world;
    }

    /** Loads the world of that name; here a world is made empty, as from a fresh world folder. */
    @Override
    public World createWorld(WorldCreator creator) {
        return createWorld(creator.name());
    }

    /** A new entity object of this version's Craft class for the type (e.g. CraftArmorStand for ARMOR_STAND). */
    HostEntity newEntity(EntityType type) {
        return (HostEntity) newInstance(getClass().getPackage().getName() + ".entity.Craft" + type.getEntityClass().getSimpleName());
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }

    @Override
    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equalsIgnoreCase(name)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public List<World> getWorlds() {
        return new ArrayList<World>(worlds);
    }

    // ---------------------------------------------------------------- players

    /** A player logs in (offline-mode id from the name): PlayerLoginEvent, then, if allowed, PlayerJoinEvent. */
    public Player connect(String name) {
        return connect(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    public Player connect(String name, UUID id) {
        Player old = getPlayer(id);
        if (old != null) {
            old.kickPlayer("You logged in from another location");
        }
        HostWorld world = (HostWorld) worlds.get(0);
        HostEntity entity = newEntity(EntityType.PLAYER).init(world, EntityType.PLAYER, world.getSpawnLocation());
        entity.initPlayer(name, id);
        Player player = (Player) entity;
        PlayerLoginEvent login = new PlayerLoginEvent(player, "localhost", InetAddress.getLoopbackAddress());
        pluginManager.callEvent(login);
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            entity.setKickMessage(login.getKickMessage());
            logger.info("Disconnecting " + name + ": " + login.getKickMessage());
            return player;
        }
        entity.setOnline(true);
        synchronized (players) {
            players.put(id, player);
            known.put(id, new HostOfflinePlayer(this, id, name));
        }
        world.addEntity(player);
        logger.info(name + "[/127.0.0.1] logged in with entity id " + player.getEntityId());
        PlayerJoinEvent join = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
        pluginManager.callEvent(join);
        if (join.getJoinMessage() != null && join.getJoinMessage().length() > 0) {
            for (Player online : getOnlinePlayers()) {
                online.sendMessage(join.getJoinMessage());
            }
            logger.info(ChatColor.stripColor(join.getJoinMessage()));
        }
        return player;
    }

    /** A player leaves: its inventory closes (InventoryCloseEvent), then PlayerQuitEvent, then it is gone. */
    public void disconnect(Player player) {
        if (!player.isOnline()) {
            return;
        }
        HostEntity entity = (HostEntity) player;
        player.closeInventory();
        PlayerQuitEvent quit = new PlayerQuitEvent(player, ChatColor.YELLOW + player.getName() + " left the game");
        pluginManager.callEvent(quit);
        synchronized (players) {
            players.remove(player.getUniqueId());
        }
        ((HostWorld) player.getWorld()).removeEntity(player);
        entity.setOnline(false);
        if (quit.getQuitMessage() != null && quit.getQuitMessage().length() > 0) {
            for (Player online : getOnlinePlayers()) {
                online.sendMessage(quit.getQuitMessage());
            }
            logger.info(ChatColor.stripColor(quit.getQuitMessage()));
        }
        logger.info(player.getName() + " lost connection: "
                + (entity.getKickMessage() != null ? entity.getKickMessage() : "Disconnected"));
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        synchronized (players) {
            return Collections.unmodifiableList(new ArrayList<Player>(players.values()));
        }
    }

    @Override
    public Player getPlayer(UUID id) {
        synchronized (players) {
            return players.get(id);
        }
    }

    @Override
    public Player getPlayerExact(String name) {
        for (Player player : getOnlinePlayers()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /** The player with exactly this name, else the one whose name starts with it most closely. */
    @Override
    public Player getPlayer(String name) {
        Player found = getPlayerExact(name);
        if (found != null) {
            return found;
        }
        String lowerName = name.toLowerCase();
        int delta = Integer.MAX_VALUE;
        for (Player player : getOnlinePlayers()) {
            if (player.getName().toLowerCase().startsWith(lowerName)) {
                int curDelta = player.getName().length() - lowerName.length();
                if (curDelta < delta) {
                    found = player;
                    delta = curDelta;
                }
            }
        }
        return found;
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        Player player = getPlayer(id);
        if (player != null) {
            return player;
        }
        synchronized (players) {
            OfflinePlayer offline = known.get(id);
            return offline != null ? offline : new HostOfflinePlayer(this, id, null);
        }
    }

    @Override
    public int broadcastMessage(String message) {
        int count = 0;
        for (Player player : getOnlinePlayers()) {
            player.sendMessage(message);
            count++;
        }
        console.sendMessage(message);
        return count + 1;
    }

    // ---------------------------------------------------------------- plug-ins

    /** Loads a plug-in jar (or classes folder) with its plugin.yml, creates its main class and runs onLoad. */
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, HostServer.class.getClassLoader());
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) {
            throw new IllegalArgumentException(file + " does not contain plugin.yml");
        }
        InputStream in = yml.openStream();
        PluginDescriptionFile description;
        try {
            description = new PluginDescriptionFile(in);
        } finally {
            in.close();
        }
        for (String dependency : description.getDepend()) {
            if (pluginManager.getPlugin(dependency) == null) {
                throw new IllegalStateException("Could not load '" + file + "': Unknown dependency " + dependency);
            }
        }
        File dataFolder = new File(new File(folder, "plugins"), description.getName());
        Class<?> mainClass = Class.forName(description.getMain(), true, loader);
        if (!JavaPlugin.class.isAssignableFrom(mainClass)) {
            throw new IllegalStateException("main class `" + description.getMain() + "' does not extend JavaPlugin");
        }
        PENDING_INIT.set(new Object[] {description, dataFolder, file, loader});
        JavaPlugin plugin;
        try {
            plugin = (JavaPlugin) mainClass.newInstance();
        } finally {
            PENDING_INIT.remove();
        }
        addPlugin(plugin);
        plugin.getLogger().info("Loading " + description.getFullName());
        plugin.onLoad();
        return plugin;
    }

    /** Called from JavaPlugin's constructor: gives a plug-in being loaded its server, description and folders. */
    public static void initLoadingPlugin(JavaPlugin plugin) {
        Object[] pending = PENDING_INIT.get();
        if (pending != null) {
            PENDING_INIT.remove();
            plugin.init(Bukkit.getServer(), (PluginDescriptionFile) pending[0], (File) pending[1], (File) pending[2],
                    (ClassLoader) pending[3]);
        }
    }

    /** Adds a plug-in object with its commands and permission defaults (loadPlugin does this). */
    public void addPlugin(JavaPlugin plugin) {
        pluginManager.addPlugin(plugin);
        PluginDescriptionFile description = plugin.getDescription();
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            Map<String, Object> values = entry.getValue();
            PluginCommand command = new PluginCommand(entry.getKey(), plugin);
            if (values.get("description") != null) {
                command.setDescription(values.get("description").toString());
            }
            if (values.get("usage") != null) {
                command.setUsage(values.get("usage").toString());
            }
            if (values.get("permission") != null) {
                command.setPermission(values.get("permission").toString());
            }
            if (values.get("permission-message") != null) {
                command.setPermissionMessage(values.get("permission-message").toString());
            }
            List<String> aliases = new ArrayList<String>();
            Object alias = values.get("aliases");
            if (alias instanceof List) {
                for (Object o : (List<?>) alias) {
                    aliases.add(o.toString());
                }
            } else if (alias != null) {
                aliases.add(alias.toString());
            }
            command.setAliases(aliases);
            register(description.getName().toLowerCase(), command);
        }
        permissionDefaults.putAll(description.getPermissionDefaults());
    }

    private synchronized void register(String prefix, Command command) {
        List<String> labels = new ArrayList<String>();
        labels.add(command.getName());
        labels.addAll(command.getAliases());
        for (String label : labels) {
            label = label.toLowerCase();
            if (!commands.containsKey(label)) {
                commands.put(label, command);
            }
            commands.put(prefix + ":" + label, command);
        }
    }

    public void enablePlugin(Plugin plugin) {
        pluginManager.enablePlugin(plugin);
    }

    String getPermissionDefault(String permission) {
        return permissionDefaults.get(permission.toLowerCase());
    }

    @Override
    public HostPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public HostScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public HostScoreboard.Manager getScoreboardManager() {
        return scoreboardManager;
    }

    @Override
    public HostMessenger getMessenger() {
        return messenger;
    }

    @Override
    public HostConsole getConsoleSender() {
        return console;
    }

    // ---------------------------------------------------------------- commands

    @Override
    public synchronized PluginCommand getPluginCommand(String name) {
        Command command = commands.get(name.toLowerCase());
        return command instanceof PluginCommand ? (PluginCommand) command : null;
    }

    /** Runs a command line (without the slash); an unknown command gets the usual answer. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] args = commandLine.split(" ");
        if (args.length == 0 || args[0].length() == 0) {
            return false;
        }
        String label = args[0].toLowerCase();
        Command target;
        synchronized (this) {
            target = commands.get(label);
        }
        if (target == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            target.execute(sender, label, Arrays.copyOfRange(args, 1, args.length));
        } catch (CommandException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new CommandException("Unhandled exception executing '" + commandLine + "' in " + target, ex);
        }
        return true;
    }

    /** A command a player typed in chat: a failing command is logged and the player told. */
    void handlePlayerCommand(Player player, String commandLine) {
        logger.info(player.getName() + " issued server command: /" + commandLine);
        try {
            dispatchCommand(player, commandLine);
        } catch (CommandException ex) {
            player.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            logger.log(Level.SEVERE, null, ex);
        }
    }

    /** A console line to run on the next tick (the launcher feeds standard input here). */
    public void queueConsoleCommand(String line) {
        consoleLines.add(line);
    }

    // ---------------------------------------------------------------- ticking and stopping

    public void tick(int ticks) {
        for (int i = 0; i < ticks && running; i++) {
            tick();
        }
    }

    /** One server tick: console commands, then due scheduler tasks, then entities (potion effects wear off). */
    public void tick() {
        if (!running) {
            return;
        }
        ticking = true;
        try {
            currentTick++;
            String line;
            while ((line = consoleLines.poll()) != null) {
                try {
                    dispatchCommand(console, line);
                } catch (Exception ex) {
                    logger.log(Level.WARNING, "Unexpected exception while parsing console command \"" + line + '"', ex);
                }
            }
            scheduler.heartbeat(currentTick);
            for (World world : worlds) {
                for (Entity entity : world.getEntities()) {
                    ((HostEntity) entity).tickEntity();
                }
            }
        } finally {
            ticking = false;
        }
        if (stopRequested) {
            stop();
        }
    }

    /** Stops the server: at the end of the current tick if one is running, else now. */
    @Override
    public void shutdown() {
        if (ticking) {
            stopRequested = true;
        } else if (running) {
            stop();
        }
    }

    private void stop() {
        running = false;
        logger.info("Stopping server");
        pluginManager.disablePlugins();
        for (Player player : getOnlinePlayers()) {
            player.kickPlayer("Server closed");
        }
    }

    @Override
    public boolean isPrimaryThread() {
        return Thread.currentThread() == mainThread;
    }

    // ---------------------------------------------------------------- inventories

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size % 9 != 0 || size < 9 || size > 54) {
            throw new IllegalArgumentException("Size for custom inventory must be a multiple of 9 between 9 and 54 slots (got " + size + ")");
        }
        if (title == null) {
            throw new IllegalArgumentException("Title cannot be null");
        }
        if (title.length() > 32) {
            throw new IllegalArgumentException("Title cannot be longer than 32 characters");
        }
        return new HostInventory(owner, InventoryType.CHEST, size, title);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size) {
        return createInventory(owner, size, InventoryType.CHEST.getDefaultTitle());
    }
}
