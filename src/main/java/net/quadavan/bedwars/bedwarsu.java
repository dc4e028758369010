/*
 * Plug-in entry point: on enable it loads each config object into a static field in a fixed order,
 * then creates the version handler, protocol manager, version checker and game manager. It then
 * runs the registration calls, hooks the named plug-in when present, sets the command executors
 * and defers reading map locations to the first server tick. The static getters expose those
 * fields to the rest of the program, so each returns null until onEnable has reached the line that
 * sets it. loadLocations must run after the game manager exists, since it ends by calling
 * game.setupTeamLocations. onDisable saves and closes the stats database if one was made, then
 * disables two config owners.
 */
package net.quadavan.bedwars;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import net.quadavan.bedwars._5._40.ConfigOwner;
import net.quadavan.bedwars.nms.NMSHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class bedwarsu extends JavaPlugin {

	// Text the update check looks for in the remote answer, and what it prints before disabling the plug-in.
	public static String bedwarsm = bedwarsa.bedwars2("");
	public static String bedwarsw = bedwarsa.bedwars2("");
	// Sent on join to permitted players when a newer version exists.
	public static String updateNotice = bedwarsj.bedwars2_3("");

	/**
	 * Set first in onEnable, so code reached from any later step can fetch the instance through
	 * bedwars2_7.
	 */
	private static bedwarsu plugin;
	private static String prefix;
	private static ProtocolManager protocolManager;
	private static NMSHandler nmsHandler;
	private static bedwarsj versionChecker;
	/**
	 * Built after the configs and the version checker; the setup and spectate executors read it
	 * through getGame on each call, not when they are registered.
	 */
	private static bedwarsm game;

	/**
	 * Each config field is filled by load in onEnable in the order the assignments run; locations
	 * alone waits for loadLocations.
	 */
	private static net.quadavan.bedwars._5._40.bedwarsv settings;
	private static net.quadavan.bedwars._5._40.bedwarsy chatConfig;
	private static net.quadavan.bedwars._5._40.bedwarsh messages;
	private static net.quadavan.bedwars._5._40.bedwarsf scoreboardConfig;
	private static net.quadavan.bedwars._5._40.bedwarsq databaseConfig;
	private static net.quadavan.bedwars._5._40.bedwarsj teamConfig;
	private static net.quadavan.bedwars._5._40.bedwarss generatorConfig;
	private static net.quadavan.bedwars._5._40.bedwarsz upgradeConfig;
	private static net.quadavan.bedwars._5._40.bedwarsp shopConfig;
	private static net.quadavan.bedwars._5._40.bedwarsk locations;

	public static net.quadavan.bedwars._5._40.bedwarss getGeneratorConfig() {
		return generatorConfig;
	}

	public static net.quadavan.bedwars._5._40.bedwarsh getMessages() {
		return messages;
	}

	public static ProtocolManager getProtocolManager() {
		return protocolManager;
	}

	public static bedwarsj getVersionChecker() {
		return versionChecker;
	}

	public static net.quadavan.bedwars._5._40.bedwarsj getTeamConfig() {
		return teamConfig;
	}

	public static bedwarsu bedwars2_7() {
		return plugin;
	}

	public static net.quadavan.bedwars._5._40.bedwarsz getUpgradeConfig() {
		return upgradeConfig;
	}

	public static bedwarsm getGame() {
		return game;
	}

	public static net.quadavan.bedwars._5._40.bedwarsy getChatConfig() {
		return chatConfig;
	}

	public static net.quadavan.bedwars._5._40.bedwarsp getShopConfig() {
		return shopConfig;
	}

	public static net.quadavan.bedwars._5._40.bedwarsq getDatabaseConfig() {
		return databaseConfig;
	}

	public static String getPrefix() {
		return prefix;
	}

	public static net.quadavan.bedwars._5._40.bedwarsk getLocations() {
		return locations;
	}

	public static net.quadavan.bedwars._5._40.bedwarsv getSettings() {
		return settings;
	}

	public static net.quadavan.bedwars._5._40.bedwarsf getScoreboardConfig() {
		return scoreboardConfig;
	}

	public static NMSHandler getNmsHandler() {
		return nmsHandler;
	}

	@Override
	public void onEnable() {
		plugin = this;

		// Order matters where a later step reads an earlier one: prefix can only be read once
		// messages has been loaded.
		settings = load(new net.quadavan.bedwars._5._40.bedwarsv());
		chatConfig = load(new net.quadavan.bedwars._5._40.bedwarsy());
		messages = load(new net.quadavan.bedwars._5._40.bedwarsh());
		// The messages file's first entry; no caller reads it otherwise.
		prefix = messages.getPrefix();
		scoreboardConfig = load(new net.quadavan.bedwars._5._40.bedwarsf());
		databaseConfig = load(new net.quadavan.bedwars._5._40.bedwarsq());
		teamConfig = load(new net.quadavan.bedwars._5._40.bedwarsj());
		generatorConfig = load(new net.quadavan.bedwars._5._40.bedwarss());
		upgradeConfig = load(new net.quadavan.bedwars._5._40.bedwarsz());
		shopConfig = load(new net.quadavan.bedwars._5._40.bedwarsp());

		nmsHandler = new NMSHandler();
		protocolManager = ProtocolLibrary.getProtocolManager();
		versionChecker = new bedwarsj();
		// Passes the version declared in the plug-in description.
		versionChecker.checkVersion(getDescription().getVersion());

		game = new bedwarsm();

		net.quadavan.bedwars._40.bedwarsp.enableEnchantRegistration();
		net.quadavan.bedwars._60.Placeholder.registerAll();
		new net.quadavan.bedwars._51.TaskScheduler();
		net.quadavan.bedwars._30.bedwarsz.registerAll();
		net.quadavan.bedwars._40.CompassTracker.register(this);

		// The hook is created only when the plug-in with that name is enabled, but the same name
		// is registered as an outgoing plug-in message channel either way.
		if (Bukkit.getPluginManager().isPluginEnabled(net.quadavan.bedwars._40.Fireworks.bedwars2(""))) {
			new net.quadavan.bedwars._4.bedwarsz(this).hook();
		}

		getServer().getMessenger().registerOutgoingPluginChannel(this, net.quadavan.bedwars._40.Fireworks.bedwars2(""));

		// Bukkit's getCommand returns null for a name the plug-in description does not declare, so
		// each of these names must be listed there or setExecutor throws.
		getCommand("stats").setExecutor(new StatsCommand());
		getCommand("leave").setExecutor(new LeaveCommand());
		getCommand("setup").setExecutor(new CommandExecutor() {

			@Override
			public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
				// Non-operators and the console get nothing, and returning true keeps Bukkit from
				// printing the command's usage text.
				if (sender instanceof Player && sender.isOp()) {
					getGame().setupHotbar((Player) sender);
				}
				return true;
			}
		});
		getCommand("spectate").setExecutor(new CommandExecutor() {

			@Override
			public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
				// Only players listed as spectators of the game open the teleport menu; anyone
				// else is silently ignored.
				if (sender instanceof Player && getGame().getSpectators().contains(sender)) {
					new net.quadavan.bedwars._9._40.TeleportMenu((Player) sender).open();
				}
				return true;
			}
		});

		// The map locations refer to worlds by name: read them once the server runs its first tick,
		// when every world is loaded.
		new LocationLoadTask(this).runTask(this);

		bedwarsa.checkForUpdates();
	}

	// Loads the locations, builds the items (the setup items show which locations are set),
	// then hands each team its spawn, bed and forge.
	public void loadLocations() {
		// Locations load here rather than with the other configs in onEnable, and the item set-up
		// on the next line reads them.
		locations = load(new net.quadavan.bedwars._5._40.bedwarsk());
		net.quadavan.bedwars._41.bedwarsj.init();
		game.setupTeamLocations();
	}

	@Override
	public void onDisable() {
		// The stats database is held by TaskScheduler and is null when none was made, so the save
		// is skipped then.
		net.quadavan.bedwars._51._40.bedwarsz tracker = net.quadavan.bedwars._51.TaskScheduler.statsDatabase;
		if (tracker != null) {
			tracker.saveAndClose();
		}
		net.quadavan.bedwars._5.bedwarsz.disable(ConfigOwner.bedwarsk);
		net.quadavan.bedwars._5.bedwarsz.disable(ConfigOwner.bedwars2);
	}

	/**
	 * Registers the config, calls its bedwars2_3 and returns the same object typed as the caller's
	 * class, so each assignment in onEnable keeps its specific type without a cast.
	 */
	private static <T extends net.quadavan.bedwars._5.bedwarsz> T load(T config) {
		net.quadavan.bedwars._5.bedwarsz.register(config);
		config.bedwars2_3();
		return config;
	}
}
