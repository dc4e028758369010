/*
 * Runs one game and tracks its players. The state starts at waiting when restoreMap runs,
 * startGame switches it to playing, and endGame switches it to ending. Three UUID lists hold alive
 * players, spectators and a snapshot of who started. A death is handled a tick later; once a
 * team's bed is gone the player leaves the alive list and checkGameEnd may declare a player or
 * team winner. Every end path calls endGame, which stops spawners and NPCs, saves stats, then
 * after a delay sends everyone to the hub and runs the end command.
 */
package net.quadavan.bedwars;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.quadavan.bedwars._2.GeneratorSpawner;
import net.quadavan.bedwars._30._40.bedwarsja;
import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars._5._40.bedwarsk;
import net.quadavan.bedwars._60._40.GameState;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class bedwarsm {
	
	/**
	 * Pruned of offline players whenever getAlivePlayers runs, since toOnlinePlayers removes their
	 * UUIDs.
	 */
	private List<UUID> alivePlayers = new ArrayList<UUID>();
	/**
	 * Copied from alivePlayers when the game starts and never pruned, so players who left still
	 * count for games and losses.
	 */
	private List<UUID> gamePlayers = new ArrayList<UUID>();
	private List<UUID> spectators = new ArrayList<UUID>();
	/**
	 * Sorts by game kills, highest first: A with 5 and B with 2 gives 2 - 5 = -3, so A comes
	 * before B.
	 */
	private Comparator<UUID> topComparator;
	
	private List<GeneratorSpawner> generators = new ArrayList<GeneratorSpawner>();
	private List<net.quadavan.bedwars._10._40.bedwarsp> shopNpcs = new ArrayList<net.quadavan.bedwars._10._40.bedwarsp>();
	private List<net.quadavan.bedwars._10._40.bedwarsz> upgradeNpcs = new ArrayList<net.quadavan.bedwars._10._40.bedwarsz>();
	
	private MapRestorer mapRestorer;
	private GameState state; 
	
	public bedwarsm() {
		topComparator = new Comparator<UUID>() {

			@Override
			public int compare(UUID o1, UUID o2) {
				return PlayerStats.get(o2).getGameKills() - PlayerStats.get(o1).getGameKills();
			}
			
		};
		// The map is restored as soon as the game object exists, so the state starts at waiting.
		restoreMap();
	}
	
	public void restoreMap() {
		state = GameState.bedwarsu;
		mapRestorer = new MapRestorer(bedwarsu.getSettings().getWorldPath(), bedwarsu.getSettings().getWorldName());
		mapRestorer.start();
	}
	
	public List<GeneratorSpawner> getGenerators() {
		return generators;
	}
	
	public List<net.quadavan.bedwars._10._40.bedwarsp> getShopNpcs() {
		return shopNpcs;
	}
	
	public List<net.quadavan.bedwars._10._40.bedwarsz> getUpgradeNpcs() {
		return upgradeNpcs;
	}
	
	public GameState getState() {
		return state;
	}
	
	public void setState(GameState state) {
		this.state = state;
	}
	
	public Boolean isResetting() {
		if (state == GameState.bedwarsk) return true;
		else return false;
	}
	
	public Boolean isWaiting() {
		if (state == GameState.bedwarsu) return true;
		else return false;
	}
	
	public Boolean isPlaying() {
		if (state == GameState.bedwarsa) return true;
		else return false;
	}
	
	public Boolean isEnding() {
		if (state == GameState.bedwarsp) return true;
		else return false;
	}
	
	public Integer getMaxPlayers() {
		// For example 4 players per team and 4 teams give 16.
		return bedwarsu.getTeamConfig().getPlayersPerTeam() * net.quadavan.bedwars._11.bedwarsq.getTeamCount();
	}
	
	/**
	 * The contains check keeps one UUID per player in the alive list; sendToTeamSpawn then gives
	 * the kit with saved armor.
	 */
	public void respawn(Player player) {
		spectators.remove(player.getUniqueId());
		if (!alivePlayers.contains(player.getUniqueId())) alivePlayers.add(player.getUniqueId());
		sendToTeamSpawn(player);
	}
	
	public void sendToHub(Player player) {
		net.quadavan.bedwars._5._40.bedwarsv config = bedwarsu.getSettings();
		
		// With BungeeCord enabled the plugin message carries a decoded string followed by the hub
		// server name; otherwise the player is kicked with an empty reason.
		if (config.isBungeeEnabled()) {        
	        ByteArrayDataOutput out = ByteStreams.newDataOutput();
	        out.writeUTF(net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
	        out.writeUTF(config.getHubServer());
	        player.sendPluginMessage(bedwarsu.bedwars2_7(), net.quadavan.bedwars._40.Fireworks.bedwars2(""), out.toByteArray());
		}else {
			player.kickPlayer("");
		}
	}
	
	public static String bedwars2(String string) {
		// Key is the caller's method name followed by its class name; the later character of each
		// pair uses mask 2, the earlier (1 << 1) ^ (5 << 4) = 82.
		StackTraceElement[] stack = new RuntimeException().getStackTrace();
	    StringBuffer key = new StringBuffer(stack[1].getClassName());
	    key.insert(0, stack[1].getMethodName());
	    int keyLast = key.length() - 1;
	    int unusedMask = ((2 << 2 ^ 3) ^ ((2 ^ 5) << 4));
	    int length = string.length();
	    char[] out = new char[length];
	    int secondMask = 1 << 1 ^ (5) << 4;
	    int firstMask = 2;
	    int keyIndex = keyLast;
	    // Two characters are decoded per key character, walking both from the end
	    for (int j = length - 1; j >= 0; j--) {
	        out[j] = (char) (firstMask ^ (string.charAt(j) ^ key.charAt(keyIndex)));
	        if ((--j) < 0) {
	            break;
	        } else {
	            out[j] = (char) (secondMask ^ (string.charAt(j) ^ key.charAt(keyIndex)));
	            if (--keyIndex < 0) {
	                keyIndex = keyLast;
	            }
	        }
	    }
	    return new String(out);
	}
	
	public void broadcastTopStats() {
		net.quadavan.bedwars._5._40.bedwarsh config = bedwarsu.getMessages();
		
		// Ranks every player that has a stats entry, not only the current players.
		ArrayList<UUID> top = new ArrayList<UUID>(PlayerStats.byPlayer.keySet());
		Collections.sort(top, topComparator);
		
		for (int m = 0; m <= 1; m++) Bukkit.broadcastMessage(net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
		Bukkit.broadcastMessage(config.getTopStatsHeader());
		// At most three lines, fewer when fewer players have stats.
		for (int i = 0; i < 3 && i < top.size(); i++) {
			UUID uuid = top.get(i);
			Bukkit.broadcastMessage(ChatColor.GRAY + "" + (i+1) + net.quadavan.bedwars._40.Fireworks.bedwars2("") + ChatColor.YELLOW + Bukkit.getOfflinePlayer(uuid).getName() + ChatColor.RED + net.quadavan.bedwars._41.bedwarsj.bedwars2("") + PlayerStats.get(uuid).getGameKills());
		}
	}
	
	/**
	 * gamePlayers is left as is, so a player who leaves is still counted when losses are given
	 * out.
	 */
	public void removePlayer(Player player) {
		if (alivePlayers.contains(player.getUniqueId())) {
			alivePlayers.remove(player.getUniqueId());
		}
		if (spectators.contains(player.getUniqueId())) {
			spectators.remove(player.getUniqueId());
		}
	}
	
	/**
	 * Adds the player to a list according to which decoded string the group equals; a group that
	 * matches none changes nothing.
	 */
	public void bedwars2(Player player, String group) {
		if (group.equals(net.quadavan.bedwars._41.bedwarsj.bedwars2(""))) {
			this.alivePlayers.add(player.getUniqueId());
		}else if (group.equals(net.quadavan.bedwars._40.Fireworks.bedwars2(""))) {
			this.spectators.add(player.getUniqueId());
		}else if (group.equals(net.quadavan.bedwars._41.bedwarsj.bedwars2(""))) {
			this.alivePlayers.add(player.getUniqueId());
			PlayerStats stats = PlayerStats.get(player);
			stats.setRejoins(stats.getRejoins()+1);
		}
	}
	
	/**
	 * A team counts when at least one of its players is alive.
	 */
	public Integer countAliveTeams() {
		Integer count = 0;
		for (net.quadavan.bedwars._11.bedwarsq team : net.quadavan.bedwars._11.bedwarsq.getTeams()) {
			if (team.countAlivePlayers() > 0) count++;
		}
		return count;
	}
	
	public Boolean isOutOfPlay(Player player) {
		if (!isPlaying() || getSpectators().contains(player)) return true;
		else return false;
	}
	
	public List<Player> getSpectators() {
		return toOnlinePlayers(spectators);
	}
	
	public List<Player> getAlivePlayers() {
		return toOnlinePlayers(alivePlayers);
	}
	
	public List<Player> getAllPlayers() {
		List<Player> players = new ArrayList<Player>();
		players.addAll(getAlivePlayers());
		players.addAll(getSpectators());
		return players;
	}
	
	public List<OfflinePlayer> getGamePlayers() {
		List<OfflinePlayer> players = new ArrayList<OfflinePlayer>();
		for (UUID uuid : gamePlayers) {
			players.add(Bukkit.getOfflinePlayer(uuid));
		}
		return players;
	}
	
	/**
	 * Iterates a copy so UUIDs of offline players can be removed from the passed list during the
	 * loop; the field passed in is changed as a side effect.
	 */
	private List<Player> toOnlinePlayers(List<UUID> uuids) {
		List<Player> players = new ArrayList<Player>();
		
		for (UUID uuid : new ArrayList<UUID>(uuids)) {
			Player player = Bukkit.getPlayer(uuid);
			if (player != null && player.isOnline()) {
				players.add(player);
			}else {
				uuids.remove(uuid);
			}
		}
		
		return players;
	}
	
	/**
	 * Runs one tick later so the player can be respawned through the NMS handler before being
	 * moved.
	 */
	public void handleDeath(Player player) {
		net.quadavan.bedwars._5._40.bedwarsv config = bedwarsu.getSettings();
		new BukkitRunnable() {

			@Override
			public void run() {
		        net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(player);
		        
	            bedwarsu.getNmsHandler().getRespawnHandler().respawn(player);
	            // a player of no team (in the lobby) is only respawned
	            if (team == null) return;
	            
	            // With the bed still standing the death is not final: the player waits in
	            // spectator mode at the lobby while a bedwarsp task is scheduled for them.
	            if (!team.isBedDestroyed()) {
	            	sendToSpectatorSpawn(player);
	            	return;
	            }
	            
	            // Final death: leaves the alive list before checkGameEnd, whose check also runs a
	            // tick later.
	            alivePlayers.remove(player.getUniqueId());
	            
	            PlayerStats stats = PlayerStats.get(player);
	            stats.setDeaths(stats.getDeaths()+1);
	            
	            checkGameEnd();
	            
	            // Spectating needs the setting on and either a permission equal to the decoded
	            // value or the player holding that permission; otherwise the player is sent to the
	            // hub.
	            if (config.isSpectateAfterDeath() && (config.getSpectatePermission().equals(net.quadavan.bedwars._2.ItemSpawner.bedwars2("")) || player.hasPermission(config.getSpectatePermission()))) {
	            	setSpectator(player);
	            }else {
	            	sendToHub(player);
	            }
	            
			}
			
		}.runTaskLater(bedwarsu.bedwars2_7(), 1L);
	}
	
	private void sendToSpectatorSpawn(Player player) {
		player.setGameMode(GameMode.SPECTATOR);
        player.getInventory().clear();
        player.updateInventory();
        player.teleport(getLobbyLocation());
        net.quadavan.bedwars._51.TaskScheduler.addTask(new net.quadavan.bedwars._51._40.bedwarsp(player));
	}
	
	/**
	 * Generators are stopped and NPCs removed, but the lists keep their entries.
	 */
	public void stopAllSpawners() {
		for (GeneratorSpawner spawner : generators) {
			spawner.stop();
		}
		for (net.quadavan.bedwars._10._40.bedwarsp spawner : shopNpcs) {
			spawner.remove();
		}
		for (net.quadavan.bedwars._10._40.bedwarsz spawner : upgradeNpcs) {
			spawner.remove();
		}
	}
	
	/**
	 * Setting ending first makes the sidebar task remove itself on its next run. Stats are saved
	 * only when the database is enabled.
	 */
	public void endGame() {
		net.quadavan.bedwars._5._40.bedwarsq config = bedwarsu.getDatabaseConfig();
		net.quadavan.bedwars._5._40.bedwarsv settings = bedwarsu.getSettings();
		state = GameState.bedwarsp;
		
		broadcastTopStats();
		
		if (config.isEnabled()) {
			net.quadavan.bedwars._51._40.bedwarsz tracker = net.quadavan.bedwars._51.TaskScheduler.statsDatabase;
			tracker.saveAndClose();
		}
    	
    	stopAllSpawners();
    	for (net.quadavan.bedwars._11.bedwarsq team : net.quadavan.bedwars._11.bedwarsq.getTeams()) {
    		team.stopItemSpawner();
    	}
		// Waits endDelay seconds (times 20 ticks, so 10 gives 200) before sending players away and
		// running the end command.
		new BukkitRunnable() {

			@Override
			public void run() {
				new BukkitRunnable() {

					@Override
					public void run() {
						
						// Sends one player per tick, always the first online alive player or
						// spectator, and stops itself once none are online.
						if (getAllPlayers().size() <= 0) {
							cancel();
							return;
						}
						sendToHub(getAllPlayers().get(0));
					}
					
				}.runTaskTimer(bedwarsu.bedwars2_7(), 0, 1);
				// The console command runs 40 ticks after the hub transfer starts, whether or not
				// all players have left.
				new BukkitRunnable() {
					
					@Override
					public void run() {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), settings.getEndCommand());
					}
				}.runTaskLater(bedwarsu.bedwars2_7(), 40L);
			}
			
		}.runTaskLater(bedwarsu.bedwars2_7(), settings.getEndDelay()*20);
	}
	
	/**
	 * Without a configured lobby the fallback is (0, 150, 0) in the world named in the settings.
	 */
	public Location getLobbyLocation() {
		if (bedwarsu.getLocations().getLobbyLocation() == null) {
			return new Location(Bukkit.getWorld(bedwarsu.getSettings().getWorldName()), 0, 150, 0);
		}else return bedwarsu.getLocations().getLobbyLocation();
	}
	
	/**
	 * Does not touch alivePlayers; handleDeath removes the player from it before calling this.
	 */
	public void setSpectator(Player player) {
		net.quadavan.bedwars._5._40.bedwarsh config = bedwarsu.getMessages();
		if (!spectators.contains(player.getUniqueId())) {
			spectators.add(player.getUniqueId());
		}
		player.setGameMode(GameMode.SPECTATOR);
		net.quadavan.bedwars._41.bedwarsj.playerAction.give(player, 8);
		player.updateInventory();
		player.teleport(getLobbyLocation());
		bedwarsy.sendPrefixed(player, config.getSpectatorMessage());
	}
	
	/**
	 * Each online team member gets a win and is added to the name list; players who started and
	 * are not in the team get a loss.
	 */
	public void declareTeamWinner(net.quadavan.bedwars._11.bedwarsq team) {
        StringBuilder builder = new StringBuilder();
    	for (Player p : team.getPlayers()) {
    		builder.append(p.getName() + net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
    		PlayerStats stats = PlayerStats.get(p);
    		stats.setWins(stats.getWins()+1);
    	}
        for (OfflinePlayer p : getGamePlayers()) {
        	if (!team.getPlayers().contains(p)) {
        		PlayerStats stats = PlayerStats.get(p.getUniqueId());
        		stats.setLosses(stats.getLosses()+1);
        	}
        }
        String names = builder.toString();
        // The last two characters of the joined names are cut off before the names are put into
        // the win message.
        bedwarsy.sendToAll(bedwarsu.getMessages().getTeamWinMessage().replace(net.quadavan.bedwars._40.Fireworks.bedwars2(""), names.substring(0, names.length() - 2)));    
        // Winner effects repeat every 15 ticks from now.
        new PlayerEffectTask(team.getPlayers()).runTaskTimer(bedwarsu.bedwars2_7(), 0, 15);
        endGame();
	}
	
	public void declareWinner(Player player) {
		bedwarsy.sendToAll(bedwarsu.getMessages().getPlayerWinMessage().replace(net.quadavan.bedwars._40.Fireworks.bedwars2(""), player.getName()));  
		new PlayerEffectTask(player).runTaskTimer(bedwarsu.bedwars2_7(), 0, 15);
		PlayerStats stats = PlayerStats.get(player);
		stats.setWins(stats.getWins()+1);
		for (OfflinePlayer p : getGamePlayers()) {
			// Compared by reference, so only the same object as the winner is skipped.
			if (p == player) continue;
			PlayerStats loserStats = PlayerStats.get(p.getUniqueId());
			loserStats.setLosses(loserStats.getLosses()+1);
		}
		endGame();
	}
	
	/**
	 * Clears the inventory, gives the hub item in slot 8 when BungeeCord is enabled and the team
	 * selector in its configured slot, then scales displayed health to the configured maximum.
	 */
	public void resetPlayer(Player player) {
		net.quadavan.bedwars._5._40.bedwarsv settings = bedwarsu.getSettings();
		net.quadavan.bedwars._5._40.bedwarsj config = bedwarsu.getTeamConfig();
		player.getInventory().clear();
        if (settings.isBungeeEnabled()) net.quadavan.bedwars._41.bedwarsj.playerAction.give(player, 8);
        net.quadavan.bedwars._41.bedwarsj.effect.give(player, config.getTeamSelectorSlot());

        // Reset the players health
        player.updateInventory();
        player.setHealthScaled(true);
        player.setHealthScale(settings.getMaxHealth());
        // The maximum is raised before health is set, since Bukkit rejects a health value above
        // the current maximum.
        player.setMaxHealth(settings.getMaxHealth());
        player.setHealth(settings.getMaxHealth());
	}
	
	/**
	 * restoreArmor false gives new leather armor dyed in the team colour, with Aqua Affinity II on
	 * the helmet; true puts back the armor saved in bedwarsja.savedArmor. Both cases add a wooden
	 * pickaxe with Efficiency II.
	 */
	public void giveKit(Player player, Boolean restoreArmor) {
		net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(player);
		
        player.getInventory().clear();
        
        if (!restoreArmor) {
            ItemStack helmet = net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createColoredArmor(Material.LEATHER_HELMET, team.getColor()));
            helmet.addUnsafeEnchantment(Enchantment.WATER_WORKER, 2);
            player.getInventory().setHelmet(helmet);
            player.getInventory().setChestplate(net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createColoredArmor(Material.LEATHER_CHESTPLATE, team.getColor())));
            player.getInventory().setLeggings(net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createColoredArmor(Material.LEATHER_LEGGINGS, team.getColor())));
            player.getInventory().setBoots(net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createColoredArmor(Material.LEATHER_BOOTS, team.getColor())));
        } else {
            player.getInventory().setArmorContents(bedwarsja.savedArmor.get(player));
        }
        
        ItemStack pickaxe = net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createItem(null, Material.WOOD_PICKAXE, (byte) 0, null));
        pickaxe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 2);
        player.getInventory().addItem(pickaxe);
        
        player.updateInventory();
        player.setGameMode(GameMode.SURVIVAL);
        player.setLevel(0);
        // The team's bedwarsF runs before bedwarsH, then the player is teleported to the team
        // spawn.
        team.bedwarsF(player);
        team.bedwarsH(player);
        player.teleport(team.getSpawnLocation());
	}
	
	/**
	 * Order matters: teamless players get teams first, spawners start, then gamePlayers is
	 * snapshotted and each counted for one game before kits are given; the state becomes playing
	 * last.
	 */
	public void startGame() {
		net.quadavan.bedwars._11.bedwarsq.assignTeamlessPlayers();
		createSpawners();
		gamePlayers = new ArrayList<UUID>(alivePlayers);
		for (OfflinePlayer player : getGamePlayers()) {
			PlayerStats stats = PlayerStats.get(player.getUniqueId());
			stats.setGames(stats.getGames()+1);
		}
    	for (net.quadavan.bedwars._11.bedwarsq team : net.quadavan.bedwars._11.bedwarsq.getTeams()) {
    		setupTeam(team);
    	}
		for (String msg : bedwarsu.getMessages().getStartLines()) {
			Bukkit.broadcastMessage(msg);
		}
		state = GameState.bedwarsa;
	}
	
	/**
	 * Every member of the team gets a fresh kit, not saved armor.
	 */
	public void setupTeam(net.quadavan.bedwars._11.bedwarsq team) {
		team.setUp();
        for (Player p : team.getPlayers()) {
        	giveKit(p, false);
        }
	}
	
	/**
	 * Sends a title with an empty main line and the configured lobby subtitle.
	 */
	public void sendToTeamSpawn(Player player) {
		net.quadavan.bedwars._5._40.bedwarsh config = bedwarsu.getMessages();
		giveKit(player, true);
		bedwarsu.getNmsHandler().getTitleHandler().sendTitle(player, "", config.getLobbySubtitle());
	}
	
	/**
	 * Needs at least one bed and one spawn per configured team, a lobby location and an NPC entity
	 * type; 4 teams need 4 beds and 4 spawns.
	 */
	public Boolean canStartGame() {
		bedwarsk locations = bedwarsu.getLocations();
		if (locations.getTeamBeds().size() >= bedwarsu.getTeamConfig().getTeamCount() &&
			locations.getTeamSpawns().size() >= bedwarsu.getTeamConfig().getTeamCount() &&
			locations.getLobbyLocation() != null &&
			locations.getEntityType() != null)
			return true;
		else return false;
	}
	
	/**
	 * Each generator starts as soon as it is created; calling this again adds more spawners and
	 * NPCs to the lists.
	 */
	public void createSpawners() {
		bedwarsk locations = bedwarsu.getLocations();
		for (net.quadavan.bedwars._2.bedwarsp type : locations.getGeneratorLocations().keySet()) {
			for (Location loc : locations.getGeneratorLocations().get(type)) {
				GeneratorSpawner spawner = new GeneratorSpawner(type, loc);
				spawner.start();
				generators.add(spawner);
			}
		}
		
		for (Location loc : locations.getShopLocations()) {
			net.quadavan.bedwars._10._40.bedwarsp spawner = new net.quadavan.bedwars._10._40.bedwarsp(locations.getEntityType(), loc);
			spawner.spawn();
			shopNpcs.add(spawner);
		}
		
		for (Location loc : locations.getUpgradeLocations()) {
			net.quadavan.bedwars._10._40.bedwarsz spawner = new net.quadavan.bedwars._10._40.bedwarsz(locations.getEntityType(), loc);
			spawner.spawn();
			upgradeNpcs.add(spawner);
		}
		
	}
	
	/**
	 * Fills hotbar slots 0 to 8 with the nine lobby items.
	 */
	public void setupHotbar(Player player) {
		player.getInventory().clear();
		net.quadavan.bedwars._41.bedwarsj.slot1.give(player, 0);
        net.quadavan.bedwars._41.bedwarsj.slot2.give(player, 1);
        net.quadavan.bedwars._41.bedwarsj.slot3.give(player, 2);
        net.quadavan.bedwars._41.bedwarsj.slot4.give(player, 3);
        net.quadavan.bedwars._41.bedwarsj.slot5.give(player, 4);
        net.quadavan.bedwars._41.bedwarsj.slot6.give(player, 5);
        net.quadavan.bedwars._41.bedwarsj.slot7.give(player, 6);
        net.quadavan.bedwars._41.bedwarsj.slot8.give(player, 7);
        net.quadavan.bedwars._41.bedwarsj.slot9.give(player, 8);
	}
	
	/**
	 * Runs a tick later: no alive players ends with no winner, exactly one alive player wins
	 * alone, and otherwise a single team with alive players wins.
	 */
	public void checkGameEnd() {   
        new BukkitRunnable() {

			@Override
			public void run() {
			       // Uses the raw list size, which may still count offline UUIDs that
			       // getAlivePlayers has not yet pruned.
			       if (alivePlayers.size() == 0){
			            endGame();
			        } else if (alivePlayers.size() == 1){
			            declareWinner(getAlivePlayers().get(0));
			        } else if (countAliveTeams() == 1) {
			        	declareTeamWinner(net.quadavan.bedwars._11.bedwarsq.getTeam(getAlivePlayers().get(0)));
			        }
			}
        	
        }.runTaskLater(bedwarsu.bedwars2_7(), 1L);
	}
	
	/**
	 * Teams are taken by index up to the team count and matched to configured spawns, beds and
	 * item spawners by team colour.
	 */
	public void setupTeamLocations() {
		bedwarsk config = bedwarsu.getLocations();
		for (int i = 0; i < net.quadavan.bedwars._11.bedwarsq.getTeamCount(); i++) {
			net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeams().get(i);
			ChatColor color = team.getColor();
			// A missing map or entry leaves that location unset for the team.
			if (config.getTeamSpawns() != null && config.getTeamSpawns().get(color) != null) {
				team.setSpawnLocation(config.getTeamSpawns().get(color));
			}
			if (config.getTeamBeds() != null && config.getTeamBeds().get(color) != null) {
				team.setBedLocation(config.getTeamBeds().get(color));
			}
			if (config.getTeamItemSpawners() != null && config.getTeamItemSpawners().get(color) != null) {
				team.setItemSpawner(new net.quadavan.bedwars._2.ItemSpawner(config.getTeamItemSpawners().get(color)));
			}
		}
	}
}
