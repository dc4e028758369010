package net.quadavan.bedwars._11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.quadavan.bedwars._2.bedwarsy;
import net.quadavan.bedwars._40.bedwarse;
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

    private static List<bedwarsq> arenas = new ArrayList<>();

    public static Comparator<bedwarsq> comparator = new Comparator<bedwarsq>() {
        @Override
        public int compare(bedwarsq a1, bedwarsq a2
        ) {

            return a1.bedwars2_12().size() - a2.bedwars2_12().size();
        }
    };

    private CompassTracker statue;
    private List<Entity> entities = new ArrayList<>();
    private Map<bedwarsz, bedwarsj> spawnMap = new HashMap<>();
    private ChatColor color;
    private Boolean alive;
    private String arenaName, teamName;
    private Location location, spawnLocation;
    private List<UUID> playerIds = new ArrayList<>();
    private Team team;
    private bedwarsd coordinates;
    private Integer number = arenas.size();
    private bedwarsy arenaController;

    public void bedwars2(bedwarsy arenaController) {
        this.arenaController = arenaController;
    }

    public bedwarsy bedwars2_4() {
        return this.arenaController;
    }

    public void bedwarsF_2() {
        if (this.arenaController != null) {
            this.arenaController.bedwars2_4();
        }
    }

    public bedwarsq(String name, bedwarsd coordinates, String teamName, ChatColor color) {
        this.arenaName = name;
        this.coordinates = coordinates;
        this.teamName = teamName;
        this.color = color;
        this.alive = false;
    }

    public static void bedwars2_9() {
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
        return spawnMap;
    }

    public static void bedwarsg(Player player) {
        for (bedwarsq arena : arenas) {
            if (arena.bedwars2_12().contains(player)) {
                arena.bedwarsF(player);
                arena.bedwars2_11(player);
            }
        }
    }

    public static void joinSmallest(Player player) {
        Collections.sort(bedwarsq.arenas, bedwarsq.comparator);
        bedwarsq arena = bedwarsq.arenas.get(0);
        arena.bedwarsH(player);
    }

    public static bedwarsq bedwars2(Player player) {
        for (bedwarsq arenas : bedwarsq.arenas) {
            if (arenas.bedwars2_12().contains(player)) {
                return arenas;
            }
        }
        return null;
    }

    public static bedwarsq bedwars2(Block block) {
        for (bedwarsq arenas : bedwarsq.arenas) {
            if (arenas.bedwarsJ_3().distance(block.getLocation()) <= 1) {
                return arenas;
            }
        }
        return null;
    }

    public static Boolean isPlaying(Player player) {
        for (bedwarsq arenas : bedwarsq.arenas) {
            if (arenas.bedwars2_12().contains(player)) {
                return true;
            }
        }
        return false;
    }

    public static List<bedwarsq> bedwarsJ_4() {
        return arenas;
    }

    public static Integer bedwars2_7() {
        return bedwarsq.arenas.size();
    }

    public String bedwars2_5() {
        return this.teamName;
    }

    public Location bedwarsJ_3() {
        return this.location;
    }

    public String bedwarsJ_2() {
        return this.arenaName;
    }

    public bedwarsd bedwars2_3() {
        return coordinates;
    }

    public List<Entity> bedwarsF_3() {
        return entities;
    }

    public ChatColor bedwars2_13() {
        return color;
    }

    public void bedwarsF(Player player) {
        this.playerIds.remove(player.getUniqueId());

        if (this.team == null) {
            this.team = Bukkit.getScoreboardManager().getMainScoreboard()
                .registerNewTeam(bedwarsw.bedwars2_3("") + (bedwarsq.arenas.indexOf(this) + 1));
            this.team.setPrefix(color + teamName + net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
            this.team.setSuffix(ChatColor.RESET + "");
        }
        this.team.removePlayer(player);
    }

    public void bedwarsH(Player player) {
        this.playerIds.add(player.getUniqueId());

        if (this.team == null) {
            this.team = Bukkit.getScoreboardManager().getMainScoreboard()
                .registerNewTeam(net.quadavan.bedwars.bedwarsj.bedwars2_3("") + (this.number));
            this.team.setPrefix(color + teamName + bedwarsw.bedwars2_3(""));
            this.team.setSuffix(ChatColor.RESET + "");
        }
        this.team.addPlayer(player);
    }

    public void bedwarsL(Player player) {
        String message = net.quadavan.bedwars.bedwarsu.bedwars2_3().bedwarsT()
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
        String message = net.quadavan.bedwars.bedwarsu.bedwars2_3().bedwarsU()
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
        int i = 0;
        for (Entity entity : entities) {
            if (clazz.isAssignableFrom(entity.getClass())) {
                i++;
            }
        }
        return i;
    }

    public Integer getNumber() {
        return number;
    }

    public void bedwarsG(Player player) {
        bedwarsh config = net.quadavan.bedwars.bedwarsu.bedwars2_3();
        TitleHandler titleHandler = net.quadavan.bedwars.bedwarsu.bedwars2_17().bedwars2_9();

        String playerName = player == null ? net.quadavan.bedwars.bedwarsj.bedwars2_3("") : player.getName();
        for (Player p : this.bedwars2_12()) {
            titleHandler.bedwars2(p, config.bedwarsE(), config.bedwarsB());
        }
        Bukkit.broadcastMessage(config.bedwarsF()
            .replaceAll(bedwarsw.bedwars2_3(""), this.bedwarsJ_2())
            .replaceAll(net.quadavan.bedwars.bedwarsj.bedwars2_3(""), playerName));
        this.alive = true;

        net.quadavan.bedwars._40.bedwarsy.bedwarsJ(NMSHandler.bedwars2_7() ?
            bedwarsw.bedwars2_3("") : net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
        statue.untrackAll();

        bedwarse hologram = new bedwarse(this.location.clone().add(0.5, 0, 0.5), config.bedwarsd()
            .replaceAll(bedwarsw.bedwars2_3(""), playerName));
        hologram.bedwars2_3();
    }

    public static void bedwars2(String arenaName, bedwarsd coordinates, String teamName, ChatColor color) {
        bedwarsq arena = new bedwarsq(arenaName, coordinates, teamName, color);
        bedwarsq.arenas.add(arena);
    }

    public void bedwarsJ_5() {
        bedwarsh config = net.quadavan.bedwars.bedwarsu.bedwars2_3();

        this.statue = new CompassTracker(this.location.clone().add(0.5, 0.5, 0.5), config.bedwarsj());
        for (Player player : this.bedwars2_12()) {
            this.statue.track(player);
        }

        for (bedwarsz spawn : net.quadavan.bedwars.bedwarsu.bedwars2_8().bedwars2_4()
            .values()) {
            spawnMap.put(spawn, (bedwarsj) spawn.bedwarsJ().get(0));
        }

        if (this.arenaController != null) {
            this.arenaController.bedwarsJ();
        }

        // Nobody is playing in this arena: clear the block at its location
        if (this.bedwarsF() <= 0) {
            this.alive = true;
            this.location.getBlock().setType(Material.AIR);
        }
    }

    public void setAlive(Boolean alive) {
        this.alive = alive;
    }

    public Boolean bedwars2_10() {
        return alive;
    }

    public void bedwars2(Location location) {
        this.location = location;
    }

    public void bedwarsJ(Location location) {
        this.spawnLocation = location;
    }

    public static bedwarsq bedwars2(Entity entity) {
        for (bedwarsq arena : arenas) {
            if (arena.bedwarsF_3().contains(entity)) {
                return arena;
            }
        }
        return null;
    }
}
