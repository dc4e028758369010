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
import net.quadavan.bedwars._40.bedwarsu;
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

public class Arena {

    private static List<Arena> arenas = new ArrayList<>();

    public static Comparator<Arena> comparator = new Comparator<Arena>() {
        @Override
        public int compare(Arena a1, Arena a2
        ) {

            return a1.getPlayers().size() - a2.getPlayers().size();
        }
    };

    private bedwarsu statue;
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

    public void setArenaController(bedwarsy arenaController) {
        this.arenaController = arenaController;
    }

    public bedwarsy getArenaController() {
        return this.arenaController;
    }

    public void stopArenaController() {
        if (this.arenaController != null) {
            this.arenaController.bedwars2_4();
        }
    }

    public Arena(String name, bedwarsd coordinates, String teamName, ChatColor color) {
        this.arenaName = name;
        this.coordinates = coordinates;
        this.teamName = teamName;
        this.color = color;
        this.alive = false;
    }

    public static void assignIdlePlayers() {
        for (Player player : net.quadavan.bedwars.bedwarsu.bedwars2_9().bedwarsH()) {
            if (!Arena.isPlaying(player)) {
                Arena.joinSmallest(player);
            }
        }
    }

    public Location getSpawnLocation() {
        return this.spawnLocation;
    }

    public Map<bedwarsz, bedwarsj> getSpawnMap() {
        return spawnMap;
    }

    public static void leaveAll(Player player) {
        for (Arena arena : arenas) {
            if (arena.getPlayers().contains(player)) {
                arena.leaveTeam(player);
                arena.broadcastLeave(player);
            }
        }
    }

    public static void joinSmallest(Player player) {
        Collections.sort(Arena.arenas, Arena.comparator);
        Arena arena = Arena.arenas.get(0);
        arena.addPlayer(player);
    }

    public static Arena getArena(Player player) {
        for (Arena arenas : Arena.arenas) {
            if (arenas.getPlayers().contains(player)) {
                return arenas;
            }
        }
        return null;
    }

    public static Arena getArenaAt(Block block) {
        for (Arena arenas : Arena.arenas) {
            if (arenas.getLocation().distance(block.getLocation()) <= 1) {
                return arenas;
            }
        }
        return null;
    }

    public static Boolean isPlaying(Player player) {
        for (Arena arenas : Arena.arenas) {
            if (arenas.getPlayers().contains(player)) {
                return true;
            }
        }
        return false;
    }

    public static List<Arena> getArenas() {
        return arenas;
    }

    public static Integer getArenaCount() {
        return Arena.arenas.size();
    }

    public String getTeamName() {
        return this.teamName;
    }

    public Location getLocation() {
        return this.location;
    }

    public String getArenaName() {
        return this.arenaName;
    }

    public bedwarsd getInfo() {
        return coordinates;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public ChatColor getColor() {
        return color;
    }

    public void leaveTeam(Player player) {
        this.playerIds.remove(player.getUniqueId());

        if (this.team == null) {
            this.team = Bukkit.getScoreboardManager().getMainScoreboard()
                .registerNewTeam(bedwarsw.bedwars2_3("") + (Arena.arenas.indexOf(this) + 1));
            this.team.setPrefix(color + teamName + net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
            this.team.setSuffix(ChatColor.RESET + "");
        }
        this.team.removePlayer(player);
    }

    public void addPlayer(Player player) {
        this.playerIds.add(player.getUniqueId());

        if (this.team == null) {
            this.team = Bukkit.getScoreboardManager().getMainScoreboard()
                .registerNewTeam(net.quadavan.bedwars.bedwarsj.bedwars2_3("") + (this.number));
            this.team.setPrefix(color + teamName + bedwarsw.bedwars2_3(""));
            this.team.setSuffix(ChatColor.RESET + "");
        }
        this.team.addPlayer(player);
    }

    public void broadcastJoin(Player player) {
        String message = net.quadavan.bedwars.bedwarsu.bedwars2_3().bedwarsT()
            .replace(net.quadavan.bedwars.bedwarsj.bedwars2_3(""), player.getName());
        net.quadavan.bedwars._40.bedwarsy.bedwars2(message, new Callback() {
            @Override
            public void call() {
                for (Player player : Arena.this.getPlayers()) {
                    player.sendMessage(message);
                }
            }
        });
    }

    public void broadcastLeave(Player player) {
        String message = net.quadavan.bedwars.bedwarsu.bedwars2_3().bedwarsU()
            .replace(bedwarsw.bedwars2_3(""), player.getName());
        net.quadavan.bedwars._40.bedwarsy.bedwars2(message, new Callback() {
            @Override
            public void call() {
                for (Player p : Arena.this.getPlayers()) {
                    p.sendMessage(message);
                }
            }
        });
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (UUID playerId : this.playerIds) {
            Player player = Bukkit.getPlayer(playerId);
            if (player != null && player.isOnline()) {
                players.add(player);
            }
        }
        return players;
    }

    public Integer countActivePlayers() {
        bedwarsm gameManager = net.quadavan.bedwars.bedwarsu.bedwars2_9();
        Integer count = 0;

        for (Player player : this.getPlayers()) {
            if (gameManager.bedwarsH().contains(player)) {
                count++;
            }
        }
        return count;
    }

    public int countEntities(Class<? extends Entity> clazz) {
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

    public void endGame(Player player) {
        bedwarsh config = net.quadavan.bedwars.bedwarsu.bedwars2_3();
        TitleHandler titleHandler = net.quadavan.bedwars.bedwarsu.bedwars2_17().bedwars2_9();

        String playerName = player == null ? net.quadavan.bedwars.bedwarsj.bedwars2_3("") : player.getName();
        for (Player p : this.getPlayers()) {
            titleHandler.bedwars2(p, config.bedwarsE(), config.bedwarsB());
        }
        Bukkit.broadcastMessage(config.bedwarsF()
            .replaceAll(bedwarsw.bedwars2_3(""), this.getArenaName())
            .replaceAll(net.quadavan.bedwars.bedwarsj.bedwars2_3(""), playerName));
        this.alive = true;

        net.quadavan.bedwars._40.bedwarsy.bedwarsJ(NMSHandler.bedwars2_7() ?
            bedwarsw.bedwars2_3("") : net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
        statue.bedwars2_3();

        bedwarse hologram = new bedwarse(this.location.clone().add(0.5, 0, 0.5), config.bedwarsd()
            .replaceAll(bedwarsw.bedwars2_3(""), playerName));
        hologram.bedwars2_3();
    }

    public static void createArena(String arenaName, bedwarsd coordinates, String teamName, ChatColor color) {
        Arena arena = new Arena(arenaName, coordinates, teamName, color);
        Arena.arenas.add(arena);
    }

    public void setup() {
        bedwarsh config = net.quadavan.bedwars.bedwarsu.bedwars2_3();

        this.statue = new bedwarsu(this.location.clone().add(0.5, 0.5, 0.5), config.bedwarsj());
        for (Player player : this.getPlayers()) {
            this.statue.bedwarsJ(player);
        }

        for (bedwarsz spawn : net.quadavan.bedwars.bedwarsu.bedwars2_8().bedwars2_4()
            .values()) {
            spawnMap.put(spawn, (bedwarsj) spawn.bedwarsJ().get(0));
        }

        if (this.arenaController != null) {
            this.arenaController.bedwarsJ();
        }

        // Nobody is playing in this arena: clear the block at its location
        if (this.countActivePlayers() <= 0) {
            this.alive = true;
            this.location.getBlock().setType(Material.AIR);
        }
    }

    public void setAlive(Boolean alive) {
        this.alive = alive;
    }

    public Boolean isAlive() {
        return alive;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setSpawnLocation(Location location) {
        this.spawnLocation = location;
    }

    public static Arena getArenaByEntity(Entity entity) {
        for (Arena arena : arenas) {
            if (arena.getEntities().contains(entity)) {
                return arena;
            }
        }
        return null;
    }
}
