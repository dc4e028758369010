package net.quadavan.bedwars;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.quadavan.bedwars._2.bedwarsh;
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
	
	private List<UUID> alivePlayers = new ArrayList<UUID>();
	private List<UUID> gamePlayers = new ArrayList<UUID>();
	private List<UUID> spectators = new ArrayList<UUID>();
	private Comparator<UUID> topComparator;
	
	private List<bedwarsh> generators = new ArrayList<bedwarsh>();
	private List<net.quadavan.bedwars._10._40.bedwarsp> shopNpcs = new ArrayList<net.quadavan.bedwars._10._40.bedwarsp>();
	private List<net.quadavan.bedwars._10._40.bedwarsz> upgradeNpcs = new ArrayList<net.quadavan.bedwars._10._40.bedwarsz>();
	
	private bedwarsz mapRestorer;
	private GameState state; 
	
	public bedwarsm() {
		topComparator = new Comparator<UUID>() {

			@Override
			public int compare(UUID o1, UUID o2) {
				return bedwarsw.bedwars2(o2).bedwarsH() - bedwarsw.bedwars2(o1).bedwarsH();
			}
			
		};
		startCountdown();
	}
	
	public void startCountdown() {
		state = GameState.bedwarsu;
		mapRestorer = new bedwarsz(bedwarsu.bedwars2_15().getWorldPath(), bedwarsu.bedwars2_15().getWorldName());
		mapRestorer.bedwars2();
	}
	
	public List<bedwarsh> bedwars2_5() {
		return generators;
	}
	
	public List<net.quadavan.bedwars._10._40.bedwarsp> getShopNpcs() {
		return shopNpcs;
	}
	
	public List<net.quadavan.bedwars._10._40.bedwarsz> getUpgradeNpcs() {
		return upgradeNpcs;
	}
	
	public GameState bedwars2_3() {
		return state;
	}
	
	public void setState(GameState state) {
		this.state = state;
	}
	
	public Boolean bedwarsL_2() {
		if (state == GameState.bedwarsk) return true;
		else return false;
	}
	
	public Boolean bedwarsF() {
		if (state == GameState.bedwarsu) return true;
		else return false;
	}
	
	public Boolean bedwarsG_2() {
		if (state == GameState.bedwarsa) return true;
		else return false;
	}
	
	public Boolean bedwars2_8() {
		if (state == GameState.bedwarsp) return true;
		else return false;
	}
	
	public Integer bedwars2_4() {
		return bedwarsu.bedwars2_6().getPlayersPerTeam() * net.quadavan.bedwars._11.bedwarsq.bedwars2_7();
	}
	
	public void bedwarsL(Player player) {
		spectators.remove(player.getUniqueId());
		if (!alivePlayers.contains(player.getUniqueId())) alivePlayers.add(player.getUniqueId());
		sendToTeamSpawn(player);
	}
	
	public void sendToHub(Player player) {
		net.quadavan.bedwars._5._40.bedwarsv config = bedwarsu.bedwars2_15();
		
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
		net.quadavan.bedwars._5._40.bedwarsh config = bedwarsu.bedwars2_3();
		
		ArrayList<UUID> top = new ArrayList<UUID>(bedwarsw.bedwarsp_2.keySet());
		Collections.sort(top, topComparator);
		
		for (int m = 0; m <= 1; m++) Bukkit.broadcastMessage(net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
		Bukkit.broadcastMessage(config.getTopStatsHeader());
		for (int i = 0; i < 3 && i < top.size(); i++) {
			UUID uuid = top.get(i);
			Bukkit.broadcastMessage(ChatColor.GRAY + "" + (i+1) + net.quadavan.bedwars._40.Fireworks.bedwars2("") + ChatColor.YELLOW + Bukkit.getOfflinePlayer(uuid).getName() + ChatColor.RED + net.quadavan.bedwars._41.bedwarsj.bedwars2("") + bedwarsw.bedwars2(uuid).bedwarsH());
		}
	}
	
	public void bedwarsc(Player player) {
		if (alivePlayers.contains(player.getUniqueId())) {
			alivePlayers.remove(player.getUniqueId());
		}
		if (spectators.contains(player.getUniqueId())) {
			spectators.remove(player.getUniqueId());
		}
	}
	
	public void bedwars2(Player player, String group) {
		if (group.equals(net.quadavan.bedwars._41.bedwarsj.bedwars2(""))) {
			this.alivePlayers.add(player.getUniqueId());
		}else if (group.equals(net.quadavan.bedwars._40.Fireworks.bedwars2(""))) {
			this.spectators.add(player.getUniqueId());
		}else if (group.equals(net.quadavan.bedwars._41.bedwarsj.bedwars2(""))) {
			this.alivePlayers.add(player.getUniqueId());
			bedwarsw stats = bedwarsw.bedwars2(player);
			stats.setRejoins(stats.bedwarsl()+1);
		}
	}
	
	public Integer countAliveTeams() {
		Integer count = 0;
		for (net.quadavan.bedwars._11.bedwarsq team : net.quadavan.bedwars._11.bedwarsq.bedwarsJ_4()) {
			if (team.bedwarsF() > 0) count++;
		}
		return count;
	}
	
	public Boolean bedwars2(Player player) {
		if (!bedwarsG_2() || bedwarsL().contains(player)) return true;
		else return false;
	}
	
	public List<Player> bedwarsL() {
		return toOnlinePlayers(spectators);
	}
	
	public List<Player> bedwarsH() {
		return toOnlinePlayers(alivePlayers);
	}
	
	public List<Player> bedwarsg() {
		List<Player> players = new ArrayList<Player>();
		players.addAll(bedwarsH());
		players.addAll(bedwarsL());
		return players;
	}
	
	public List<OfflinePlayer> getGamePlayers() {
		List<OfflinePlayer> players = new ArrayList<OfflinePlayer>();
		for (UUID uuid : gamePlayers) {
			players.add(Bukkit.getOfflinePlayer(uuid));
		}
		return players;
	}
	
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
	
	public void bedwarsH(Player player) {
		net.quadavan.bedwars._5._40.bedwarsv config = bedwarsu.bedwars2_15();
		new BukkitRunnable() {

			@Override
			public void run() {
		        net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.bedwars2(player);
		        
	            bedwarsu.bedwars2_17().getRespawnHandler().respawn(player);
	            // a player of no team (in the lobby) is only respawned
	            if (team == null) return;
	            
	            if (!team.bedwars2_10()) {
	            	sendToSpectatorSpawn(player);
	            	return;
	            }
	            
	            alivePlayers.remove(player.getUniqueId());
	            
	            bedwarsw stats = bedwarsw.bedwars2(player);
	            stats.setDeaths(stats.bedwarsg()+1);
	            
	            checkGameEnd();
	            
	            if (config.isSpectateAfterDeath() && (config.getSpectatePermission().equals(net.quadavan.bedwars._2.bedwarsy.bedwars2("")) || player.hasPermission(config.getSpectatePermission()))) {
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
	
	public void stopAllSpawners() {
		for (bedwarsh spawner : generators) {
			spawner.stop();
		}
		for (net.quadavan.bedwars._10._40.bedwarsp spawner : shopNpcs) {
			spawner.remove();
		}
		for (net.quadavan.bedwars._10._40.bedwarsz spawner : upgradeNpcs) {
			spawner.remove();
		}
	}
	
	public void endGame() {
		net.quadavan.bedwars._5._40.bedwarsq config = bedwarsu.bedwars2_12();
		net.quadavan.bedwars._5._40.bedwarsv settings = bedwarsu.bedwars2_15();
		state = GameState.bedwarsp;
		
		broadcastTopStats();
		
		if (config.isEnabled()) {
			net.quadavan.bedwars._51._40.bedwarsz tracker = net.quadavan.bedwars._51.TaskScheduler.statsDatabase;
			tracker.saveAndClose();
		}
    	
    	stopAllSpawners();
    	for (net.quadavan.bedwars._11.bedwarsq team : net.quadavan.bedwars._11.bedwarsq.bedwarsJ_4()) {
    		team.stopItemSpawner();
    	}
		new BukkitRunnable() {

			@Override
			public void run() {
				new BukkitRunnable() {

					@Override
					public void run() {
						
						if (bedwarsg().size() <= 0) {
							cancel();
							return;
						}
						sendToHub(bedwarsg().get(0));
					}
					
				}.runTaskTimer(bedwarsu.bedwars2_7(), 0, 1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), settings.getEndCommand());
					}
				}.runTaskLater(bedwarsu.bedwars2_7(), 40L);
			}
			
		}.runTaskLater(bedwarsu.bedwars2_7(), settings.getEndDelay()*20);
	}
	
	public Location getLobbyLocation() {
		if (bedwarsu.bedwars2_14().getLobbyLocation() == null) {
			return new Location(Bukkit.getWorld(bedwarsu.bedwars2_15().getWorldName()), 0, 150, 0);
		}else return bedwarsu.bedwars2_14().getLobbyLocation();
	}
	
	public void setSpectator(Player player) {
		net.quadavan.bedwars._5._40.bedwarsh config = bedwarsu.bedwars2_3();
		if (!spectators.contains(player.getUniqueId())) {
			spectators.add(player.getUniqueId());
		}
		player.setGameMode(GameMode.SPECTATOR);
		net.quadavan.bedwars._41.bedwarsj.playerAction.give(player, 8);
		player.updateInventory();
		player.teleport(getLobbyLocation());
		bedwarsy.sendPrefixed(player, config.getSpectatorMessage());
	}
	
	public void declareTeamWinner(net.quadavan.bedwars._11.bedwarsq team) {
        StringBuilder builder = new StringBuilder();
    	for (Player p : team.bedwars2_12()) {
    		builder.append(p.getName() + net.quadavan.bedwars._41.bedwarsj.bedwars2(""));
    		bedwarsw stats = bedwarsw.bedwars2(p);
    		stats.setWins(stats.bedwars2_6()+1);
    	}
        for (OfflinePlayer p : getGamePlayers()) {
        	if (!team.bedwars2_12().contains(p)) {
        		bedwarsw stats = bedwarsw.bedwars2(p.getUniqueId());
        		stats.setLosses(stats.bedwarsc()+1);
        	}
        }
        String names = builder.toString();
        bedwarsy.sendToAll(bedwarsu.bedwars2_3().getTeamWinMessage().replace(net.quadavan.bedwars._40.Fireworks.bedwars2(""), names.substring(0, names.length() - 2)));    
        new PlayerEffectTask(team.bedwars2_12()).runTaskTimer(bedwarsu.bedwars2_7(), 0, 15);
        endGame();
	}
	
	public void declareWinner(Player player) {
		bedwarsy.sendToAll(bedwarsu.bedwars2_3().getPlayerWinMessage().replace(net.quadavan.bedwars._40.Fireworks.bedwars2(""), player.getName()));  
		new PlayerEffectTask(player).runTaskTimer(bedwarsu.bedwars2_7(), 0, 15);
		bedwarsw stats = bedwarsw.bedwars2(player);
		stats.setWins(stats.bedwars2_6()+1);
		for (OfflinePlayer p : getGamePlayers()) {
			if (p == player) continue;
			bedwarsw loserStats = bedwarsw.bedwars2(p.getUniqueId());
			loserStats.setLosses(loserStats.bedwarsc()+1);
		}
		endGame();
	}
	
	public void bedwarsC(Player player) {
		net.quadavan.bedwars._5._40.bedwarsv settings = bedwarsu.bedwars2_15();
		net.quadavan.bedwars._5._40.bedwarsj config = bedwarsu.bedwars2_6();
		player.getInventory().clear();
        if (settings.isBungeeEnabled()) net.quadavan.bedwars._41.bedwarsj.playerAction.give(player, 8);
        net.quadavan.bedwars._41.bedwarsj.effect.give(player, config.getTeamSelectorSlot());

        // Reset the players health
        player.updateInventory();
        player.setHealthScaled(true);
        player.setHealthScale(settings.getMaxHealth());
        player.setMaxHealth(settings.getMaxHealth());
        player.setHealth(settings.getMaxHealth());
	}
	
	public void giveKit(Player player, Boolean restoreArmor) {
		net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.bedwars2(player);
		
        player.getInventory().clear();
        
        if (!restoreArmor) {
            ItemStack helmet = net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createColoredArmor(Material.LEATHER_HELMET, team.bedwars2_13()));
            helmet.addUnsafeEnchantment(Enchantment.WATER_WORKER, 2);
            player.getInventory().setHelmet(helmet);
            player.getInventory().setChestplate(net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createColoredArmor(Material.LEATHER_CHESTPLATE, team.bedwars2_13())));
            player.getInventory().setLeggings(net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createColoredArmor(Material.LEATHER_LEGGINGS, team.bedwars2_13())));
            player.getInventory().setBoots(net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createColoredArmor(Material.LEATHER_BOOTS, team.bedwars2_13())));
        } else {
            player.getInventory().setArmorContents(bedwarsja.savedArmor.get(player));
        }
        
        ItemStack pickaxe = net.quadavan.bedwars._40.bedwarsp.wrapStack(net.quadavan.bedwars._40.bedwarsp.createItem(null, Material.WOOD_PICKAXE, (byte) 0, null));
        pickaxe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 2);
        player.getInventory().addItem(pickaxe);
        
        player.updateInventory();
        player.setGameMode(GameMode.SURVIVAL);
        player.setLevel(0);
        team.bedwarsF(player);
        team.bedwarsH(player);
        player.teleport(team.bedwars2_8());
	}
	
	public void startGame() {
		net.quadavan.bedwars._11.bedwarsq.assignTeamlessPlayers();
		createSpawners();
		gamePlayers = new ArrayList<UUID>(alivePlayers);
		for (OfflinePlayer player : getGamePlayers()) {
			bedwarsw stats = bedwarsw.bedwars2(player.getUniqueId());
			stats.setGames(stats.bedwarsG()+1);
		}
    	for (net.quadavan.bedwars._11.bedwarsq team : net.quadavan.bedwars._11.bedwarsq.bedwarsJ_4()) {
    		setupTeam(team);
    	}
		for (String msg : bedwarsu.bedwars2_3().getStartLines()) {
			Bukkit.broadcastMessage(msg);
		}
		state = GameState.bedwarsa;
	}
	
	public void setupTeam(net.quadavan.bedwars._11.bedwarsq team) {
		team.setUp();
        for (Player p : team.bedwars2_12()) {
        	giveKit(p, false);
        }
	}
	
	public void sendToTeamSpawn(Player player) {
		net.quadavan.bedwars._5._40.bedwarsh config = bedwarsu.bedwars2_3();
		giveKit(player, true);
		bedwarsu.bedwars2_17().getTitleHandler().sendTitle(player, "", config.getLobbySubtitle());
	}
	
	public Boolean bedwarsJ_2() {
		bedwarsk locations = bedwarsu.bedwars2_14();
		if (locations.getTeamBeds().size() >= bedwarsu.bedwars2_6().getTeamCount() &&
			locations.getTeamSpawns().size() >= bedwarsu.bedwars2_6().getTeamCount() &&
			locations.getLobbyLocation() != null &&
			locations.getEntityType() != null)
			return true;
		else return false;
	}
	
	public void createSpawners() {
		bedwarsk locations = bedwarsu.bedwars2_14();
		for (net.quadavan.bedwars._2.bedwarsp type : locations.getGeneratorLocations().keySet()) {
			for (Location loc : locations.getGeneratorLocations().get(type)) {
				bedwarsh spawner = new bedwarsh(type, loc);
				spawner.start();
				generators.add(spawner);
			}
		}
		
		for (Location loc : locations.getShopLocations()) {
			net.quadavan.bedwars._10._40.bedwarsp spawner = new net.quadavan.bedwars._10._40.bedwarsp(locations.getEntityType(), loc);
			spawner.bedwarsF();
			shopNpcs.add(spawner);
		}
		
		for (Location loc : locations.getUpgradeLocations()) {
			net.quadavan.bedwars._10._40.bedwarsz spawner = new net.quadavan.bedwars._10._40.bedwarsz(locations.getEntityType(), loc);
			spawner.bedwarsF();
			upgradeNpcs.add(spawner);
		}
		
	}
	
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
	
	public void checkGameEnd() {   
        new BukkitRunnable() {

			@Override
			public void run() {
			       if (alivePlayers.size() == 0){
			            endGame();
			        } else if (alivePlayers.size() == 1){
			            declareWinner(bedwarsH().get(0));
			        } else if (countAliveTeams() == 1) {
			        	declareTeamWinner(net.quadavan.bedwars._11.bedwarsq.bedwars2(bedwarsH().get(0)));
			        }
			}
        	
        }.runTaskLater(bedwarsu.bedwars2_7(), 1L);
	}
	
	public void setupTeamLocations() {
		bedwarsk config = bedwarsu.bedwars2_14();
		for (int i = 0; i < net.quadavan.bedwars._11.bedwarsq.bedwars2_7(); i++) {
			net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.bedwarsJ_4().get(i);
			ChatColor color = team.bedwars2_13();
			if (config.getTeamSpawns() != null && config.getTeamSpawns().get(color) != null) {
				team.setSpawnLocation(config.getTeamSpawns().get(color));
			}
			if (config.getTeamBeds() != null && config.getTeamBeds().get(color) != null) {
				team.bedwars2(config.getTeamBeds().get(color));
			}
			if (config.getTeamItemSpawners() != null && config.getTeamItemSpawners().get(color) != null) {
				team.setItemSpawner(new net.quadavan.bedwars._2.bedwarsy(config.getTeamItemSpawners().get(color)));
			}
		}
	}
}
