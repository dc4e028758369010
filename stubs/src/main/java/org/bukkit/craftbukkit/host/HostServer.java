// Stand-in for CraftBukkit's CraftServer (shared by all versions): worlds, players, plug-ins, commands, scheduler and
// console. Each version's CraftServer extends it, so the server object's package names the version, and it makes
// worlds and entities of its own version's classes.
//
// Tests drive it (besides the Bukkit API) through create, loadPlugin, enablePlugin, connect, disconnect, tick,
// queueConsoleCommand and shutdown; the launcher (Main) does the same.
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
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;

public abstract class HostServer implements Server {
    private final Logger logger = Logger.getLogger("Minecraft");
    private final HostPluginManager pluginManager = new HostPluginManager(this);
    private final HostScheduler scheduler = new HostScheduler(this);
    private final HostScoreboard.Manager scoreboardManager = new HostScoreboard.Manager();
    private final HostConsole console = new HostConsole(this);
    private final List<World> worlds = new CopyOnWriteArrayList<World>();
    private final Map<UUID, Player> players = new LinkedHashMap<UUID, Player>();
    private final Map<UUID, String> names = new HashMap<UUID, String>();
    private final Map<String, Command> commands = new HashMap<String, Command>();
    private final Queue<String> consoleLines = new ConcurrentLinkedQueue<String>();
    private File folder;
    private Thread mainThread;
    private volatile boolean running = true;
    private boolean ticking, stopAfterTick;
    private long tick;

    /** The server of a version (v1_8_R3 ...) on a folder, with its main world "world". */
    public static HostServer create(String version, File folder) {
        HostServer server = (HostServer) newInstance("org.bukkit.craftbukkit." + version + ".CraftServer");
        server.folder = folder;
        server.mainThread = Thread.currentThread();
        Bukkit.setServer(server);
        server.logger.info("Starting the stand-in server of version " + version);
        server.commands.put("stop", new Command() {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                server.shutdown();
                return true;
            }
        });
        server.createWorld(new WorldCreator("world"));
        return server;
    }

    private String versionPackage() { return getClass().getPackage().getName(); }

    @Override
    public Logger getLogger() { return logger; }

    public File getServerFolder() { return folder; }

    public boolean isRunning() { return running; }

    // ---------------------------------------------------------------- worlds and entities

    /** The world of that name, made empty if there is none (as from a new world folder). */
    @Override
    public World createWorld(WorldCreator creator) {
        World world = getWorld(creator.name());
        if (world == null) {
            world = (World) newInstance(versionPackage() + ".CraftWorld");
            ((HostWorld) world).init(this, creator.name());
            worlds.add(world);
        }
        return world;
    }

    /** Takes a world off the server (never the main one); nothing of it is saved here. */
    @Override
    public boolean unloadWorld(World world, boolean save) { return world != worlds.get(0) && worlds.remove(world); }

    /** The folder that holds the worlds' folders: the server's. */
    @Override
    public File getWorldContainer() { return folder; }

    /** A new object of this version's class for the kind of entity. */
    HostEntity newEntity(EntityType type) {
        return (HostEntity) newInstance(versionPackage() + ".entity." + (type == EntityType.PLAYER ? "CraftPlayer"
                : "CraftEntity$Craft" + type.getEntityClass().getSimpleName()));
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equals(name)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public List<World> getWorlds() { return new ArrayList<World>(worlds); }

    // ---------------------------------------------------------------- players

    /**
     * A player of that name (its id made from the name) comes to the main world's spawn: PlayerLoginEvent, then, if
     * a listener did not refuse the login, PlayerJoinEvent and the join message to everyone.
     */
    public Player connect(String name) {
        UUID id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        HostWorld world = (HostWorld) worlds.get(0);
        HostEntity entity = newEntity(EntityType.PLAYER).init(world, EntityType.PLAYER, world.getSpawnLocation());
        entity.initPlayer(name, id);
        Player player = (Player) entity;
        PlayerLoginEvent login = new PlayerLoginEvent(player, "localhost", InetAddress.getLoopbackAddress());
        pluginManager.callEvent(login);
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            entity.setKickMessage(login.getKickMessage());
            logger.info(name + " may not join: " + login.getKickMessage());
            return player;
        }
        entity.setOnline(true);
        synchronized (players) {
            players.put(id, player);
            names.put(id, name);
        }
        world.addEntity(player);
        PlayerJoinEvent join = new PlayerJoinEvent(player, name + " joined");
        pluginManager.callEvent(join);
        if (join.getJoinMessage() != null && !join.getJoinMessage().isEmpty()) {
            broadcastMessage(join.getJoinMessage());
        }
        return player;
    }

    /** The player leaves: its inventory closes, PlayerQuitEvent, it leaves the world and the quit message goes out. */
    public void disconnect(Player player) {
        if (!player.isOnline()) {
            return;
        }
        HostEntity entity = (HostEntity) player;
        player.closeInventory();
        PlayerQuitEvent quit = new PlayerQuitEvent(player, player.getName() + " left");
        pluginManager.callEvent(quit);
        synchronized (players) {
            players.remove(player.getUniqueId());
        }
        ((HostWorld) player.getWorld()).removeEntity(player);
        entity.setOnline(false);
        if (quit.getQuitMessage() != null && !quit.getQuitMessage().isEmpty()) {
            broadcastMessage(quit.getQuitMessage());
        }
        String reason = entity.getKickMessage() != null ? entity.getKickMessage() : "quit";
        logger.info(player.getName() + " disconnected: " + reason);
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        synchronized (players) {
            return new ArrayList<Player>(players.values());
        }
    }

    @Override
    public Player getPlayer(UUID id) {
        synchronized (players) {
            return players.get(id);
        }
    }

    /** The online player of that name (in any case), else the one with the shortest name that starts with it. */
    @Override
    public Player getPlayer(String name) {
        Player found = null;
        for (Player player : getOnlinePlayers()) {
            String lower = player.getName().toLowerCase();
            if (lower.equals(name.toLowerCase())) {
                return player;
            }
            boolean shorter = found == null || lower.length() < found.getName().length();
            if (lower.startsWith(name.toLowerCase()) && shorter) {
                found = player;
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
            return new HostOfflinePlayer(this, id, names.get(id));
        }
    }

    /** To every online player and the console; gives the number of receivers. */
    @Override
    public int broadcastMessage(String message) {
        Collection<? extends Player> online = getOnlinePlayers();
        for (Player player : online) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return online.size() + 1;
    }

    // ---------------------------------------------------------------- plug-ins and commands

    /** Loads a plug-in jar or classes folder by its plugin.yml: makes its main class, then runs its onLoad. */
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, HostServer.class.getClassLoader());
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) {
            throw new IllegalArgumentException(file + " has no plugin.yml");
        }
        PluginDescriptionFile description;
        try (InputStream in = yml.openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
        plugin.init(this, description, new File(new File(folder, "plugins"), description.getName()), loader);
        addPlugin(plugin);
        logger.info("Loading plug-in " + plugin.getName() + " " + description.getVersion());
        plugin.onLoad();
        return plugin;
    }

    /** Adds a plug-in, with the commands of its plugin.yml (a name taken already stays with its owner). */
    public void addPlugin(JavaPlugin plugin) {
        pluginManager.addPlugin(plugin);
        for (Map.Entry<String, String> entry : plugin.getDescription().getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(plugin);
            command.setUsage(entry.getValue());
            synchronized (commands) {
                commands.putIfAbsent(entry.getKey().toLowerCase(), command);
            }
        }
    }

    public void enablePlugin(JavaPlugin plugin) { pluginManager.enablePlugin(plugin); }

    @Override
    public HostPluginManager getPluginManager() { return pluginManager; }

    @Override
    public HostScheduler getScheduler() { return scheduler; }

    @Override
    public HostScoreboard.Manager getScoreboardManager() { return scoreboardManager; }

    /** No proxy stands behind this server: there is nothing to set up for a channel. */
    @Override
    public Messenger getMessenger() { return (plugin, channel) -> {}; }

    @Override
    public HostConsole getConsoleSender() { return console; }

    public PluginCommand getPluginCommand(String name) {
        synchronized (commands) {
            Command command = commands.get(name.toLowerCase());
            return command instanceof PluginCommand ? (PluginCommand) command : null;
        }
    }

    /** Runs a command line (without its slash); an unknown command is answered so. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command;
        synchronized (commands) {
            command = commands.get(words[0].toLowerCase());
        }
        if (command == null) {
            sender.sendMessage("Unknown command /" + words[0]);
            return false;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    /** A console line to run on the next tick (the launcher passes standard input here). */
    public void queueConsoleCommand(String line) { consoleLines.add(line); }

    // ---------------------------------------------------------------- ticks and stopping

    /** One tick: the console's commands, then the tasks due, then the entities (potion effects wear off). */
    public void tick() {
        if (!running) {
            return;
        }
        ticking = true;
        try {
            tick++;
            for (String line; (line = consoleLines.poll()) != null;) {
                try {
                    dispatchCommand(console, line);
                } catch (RuntimeException e) {
                    logger.log(Level.WARNING, "The console command " + line + " failed", e);
                }
            }
            scheduler.heartbeat(tick);
            for (World world : worlds) {
                for (Object entity : world.getEntities()) {
                    ((HostEntity) entity).tickEntity();
                }
            }
        } finally {
            ticking = false;
        }
        if (stopAfterTick) {
            stop();
        }
    }

    /** Stops the server: at the end of the tick that runs, if one does. */
    @Override
    public void shutdown() {
        if (ticking) {
            stopAfterTick = true;
        } else if (running) {
            stop();
        }
    }

    private void stop() {
        running = false;
        logger.info("Stopping");
        pluginManager.disablePlugins();
        for (Player player : getOnlinePlayers()) {
            player.kickPlayer("The server stopped");
        }
    }

    @Override
    public boolean isPrimaryThread() { return Thread.currentThread() == mainThread; }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new HostInventory(InventoryType.CHEST, size);
    }
}
