package net.quadavan.bedwars._11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.quadavan.bedwars._2.bedwarsy;
import net.quadavan.bedwars._40.Hologram;
import net.quadavan.bedwars._40.CompassTracker;
import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars._6.bedwarsj;
import net.quadavan.bedwars._6.bedwarsz;
import net.quadavan.bedwars.bedwarsd;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.nms.NMSHandler;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

public class bedwarsq {

    private static List<bedwarsq> teams = new ArrayList<>();

    public static Comparator<bedwarsq> comparator = new Comparator<bedwarsq>() {
        @Override
        public int compare(bedwarsq a1, bedwarsq a2
        ) {

            return a1.bedwars2_12().size() - a2.bedwars2_12().size();
        }
    };

    private CompassTracker compassTracker;
    private List<Entity> entities = new ArrayList<>();
    private Map<bedwarsz, bedwarsj> upgradeLevels = new HashMap<>();
    private ChatColor color;
    private Boolean bedDestroyed;
    private String name, prefix;
    private Location bedLocation, spawnLocation;
    private List<UUID> playerIds = new ArrayList<>();
    private Team scoreboardTeam;
    private bedwarsd icon;
    private Integer number = teams.size();
    private bedwarsy itemSpawner;

    public void setItemSpawner(bedwarsy itemSpawner) {
        this.itemSpawner = itemSpawner;
    }

    public bedwarsy bedwars2_4() {
        return this.itemSpawner;
    }

    public void stopItemSpawner() {
        if (this.itemSpawner != null) {
            this.itemSpawner.stop();
        }
    }

    public bedwarsq(String name, bedwarsd icon, String prefix, ChatColor color) {
        this.name = name;
        this.icon = icon;
        this.prefix = prefix;
        this.color = color;
        this.bedDestroyed = false;
    }

    public static void assignTeamlessPlayers() {
        for (Player player : net.quadavan.bedwars.bedwarsu.bedwars2_9().bedwarsH()) {
            if (!bedwarsq.isPlaying(player)) {
                bedwarsq.joinSmallest(player);
            }
        }
    }

    public Location bedwars2_8() {
        return this.spawnLocation;
    }

    public Map<bedwarsz, bedwarsj> bedwars2() {
        return upgradeLevels;
    }

    public static void bedwarsg(Player player) {
        for (bedwarsq team : teams) {
            if (team.bedwars2_12().contains(player)) {
                team.bedwarsF(player);
                team.bedwars2_11(player);
            }
        }
    }

    public static void joinSmallest(Player player) {
        Collections.sort(bedwarsq.teams, bedwarsq.comparator);
        bedwarsq team = bedwarsq.teams.get(0);
        team.bedwarsH(player);
    }

    public static bedwarsq bedwars2(Player player) {
        for (bedwarsq team : bedwarsq.teams) {
            if (team.bedwars2_12().contains(player)) {
                return team;
            }
        }
        return null;
    }

    public static bedwarsq bedwars2(Block block) {
        for (bedwarsq team : bedwarsq.teams) {
            if (team.bedwarsJ_3().distance(block.getLocation()) <= 1) {
                return team;
            }
        }
        return null;
    }

    public static Boolean isPlaying(Player player) {
        for (bedwarsq team : bedwarsq.teams) {
            if (team.bedwars2_12().contains(player)) {
                return true;
            }
        }
        return false;
    }

    public static List<bedwarsq> bedwarsJ_4() {
        return teams;
    }

    public static Integer bedwars2_7() {
        return bedwarsq.teams.size();
    }

    public String bedwars2_5() {
        return this.prefix;
    }

    public Location bedwarsJ_3() {
        return this.bedLocation;
    }

    public String bedwarsJ_2() {
        return this.name;
    }

    public bedwarsd bedwars2_3() {
        return icon;
    }

    public List<Entity> bedwarsF_3() {
        return entities;
    }

    public ChatColor bedwars2_13() {
        return color;
    }

    public void bedwarsF(Player player) {
        this.playerIds.remove(player.getUniqueId());

        if (this.scoreboardTeam == null) {
            this.scoreboardTeam = Bukkit.getScoreboardManager().getMainScoreboard()
                .registerNewTeam(bedwarsw.bedwars2_3("") + (bedwarsq.teams.indexOf(this) + 1));
            this.scoreboardTeam.setPrefix(color + prefix + net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
            this.scoreboardTeam.setSuffix(ChatColor.RESET + "");
        }
        this.scoreboardTeam.removePlayer(player);
    }

    public void bedwarsH(Player player) {
        this.playerIds.add(player.getUniqueId());

        if (this.scoreboardTeam == null) {
            this.scoreboardTeam = Bukkit.getScoreboardManager().getMainScoreboard()
                .registerNewTeam(net.quadavan.bedwars.bedwarsj.bedwars2_3("") + (this.number));
            this.scoreboardTeam.setPrefix(color + prefix + bedwarsw.bedwars2_3(""));
            this.scoreboardTeam.setSuffix(ChatColor.RESET + "");
        }
        this.scoreboardTeam.addPlayer(player);
    }

    public void bedwarsL(Player player) {
        String message = net.quadavan.bedwars.bedwarsu.bedwars2_3().getTeamJoinMessage()
            .replace(net.quadavan.bedwars.bedwarsj.bedwars2_3(""), player.getName());
        net.quadavan.bedwars._40.bedwarsy.runFiltered(message, new bedwarsq$4() {
            @Override
            public void bedwars2() {
                for (Player player : bedwarsq.this.bedwars2_12()) {
                    player.sendMessage(message);
                }
            }
        });
    }

    public void bedwars2_11(Player player) {
        String message = net.quadavan.bedwars.bedwarsu.bedwars2_3().getTeamLeaveMessage()
            .replace(bedwarsw.bedwars2_3(""), player.getName());
        net.quadavan.bedwars._40.bedwarsy.runFiltered(message, new bedwarsq$4() {
            @Override
            public void bedwars2() {
                for (Player p : bedwarsq.this.bedwars2_12()) {
                    p.sendMessage(message);
                }
            }
        });
    }

    public List<Player> bedwars2_12() {
        List<Player> players = new ArrayList<>();
        for (UUID playerId : this.playerIds) {
            Player player = Bukkit.getPlayer(playerId);
            if (player != null && player.isOnline()) {
                players.add(player);
            }
        }
        return players;
    }

    public Integer bedwarsF() {
        bedwarsm gameManager = net.quadavan.bedwars.bedwarsu.bedwars2_9();
        Integer count = 0;

        for (Player player : this.bedwars2_12()) {
            if (gameManager.bedwarsH().contains(player)) {
                count++;
            }
        }
        return count;
    }

    public int bedwars2(Class<? extends Entity> clazz) {
        int count = 0;
        for (Entity entity : entities) {
            if (clazz.isAssignableFrom(entity.getClass())) {
                count++;
            }
        }
        return count;
    }

    public Integer getNumber() {
        return number;
    }

    public void bedwarsG(Player player) {
        bedwarsh config = net.quadavan.bedwars.bedwarsu.bedwars2_3();
        TitleHandler titleHandler = net.quadavan.bedwars.bedwarsu.bedwars2_17().getTitleHandler();

        String playerName = player == null ? net.quadavan.bedwars.bedwarsj.bedwars2_3("") : player.getName();
        for (Player p : this.bedwars2_12()) {
            titleHandler.sendTitle(p, config.getBedDestroyedTitle(), config.getBedDestroyedSubtitle());
        }
        Bukkit.broadcastMessage(config.getBedDestroyedMessage()
            .replaceAll(bedwarsw.bedwars2_3(""), this.bedwarsJ_2())
            .replaceAll(net.quadavan.bedwars.bedwarsj.bedwars2_3(""), playerName));
        this.bedDestroyed = true;

        net.quadavan.bedwars._40.bedwarsy.playSoundToAll(NMSHandler.bedwars2_7() ?
            bedwarsw.bedwars2_3("") : net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
        compassTracker.untrackAll();

        Hologram hologram = new Hologram(this.bedLocation.clone().add(0.5, 0, 0.5), config.getBedDestroyedHologram()
            .replaceAll(bedwarsw.bedwars2_3(""), playerName));
        hologram.spawn();
    }

    public static void bedwars2(String name, bedwarsd icon, String prefix, ChatColor color) {
        bedwarsq team = new bedwarsq(name, icon, prefix, color);
        bedwarsq.teams.add(team);
    }

    public void setUp() {
        bedwarsh config = net.quadavan.bedwars.bedwarsu.bedwars2_3();

        this.compassTracker = new CompassTracker(this.bedLocation.clone().add(0.5, 0.5, 0.5), config.getBedMarkerName());
        for (Player player : this.bedwars2_12()) {
            this.compassTracker.track(player);
        }

        for (bedwarsz upgrade : net.quadavan.bedwars.bedwarsu.bedwars2_8().getUpgrades()
            .values()) {
            upgradeLevels.put(upgrade, upgrade.getLevels().get(0));
        }

        if (this.itemSpawner != null) {
            this.itemSpawner.start();
        }

        // Nobody is playing in this team: clear the block at its bed location
        if (this.bedwarsF() <= 0) {
            this.bedDestroyed = true;
            this.bedLocation.getBlock().setType(Material.AIR);
        }
    }

    public void setAlive(Boolean alive) {
        this.bedDestroyed = alive;
    }

    public Boolean bedwars2_10() {
        return bedDestroyed;
    }

    public void bedwars2(Location location) {
        this.bedLocation = location;
    }

    public void setSpawnLocation(Location location) {
        this.spawnLocation = location;
    }

    public static bedwarsq bedwars2(Entity entity) {
        for (bedwarsq team : teams) {
            if (team.bedwarsF_3().contains(entity)) {
                return team;
            }
        }
        return null;
    }
}
