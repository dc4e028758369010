/*
 * Team model plus a static registry of all teams; createTeam appends to the registry, and each
 * team's number is the registry size when it is built. Members are stored as UUIDs and resolved to
 * online players on every getPlayers call. Joining and leaving also keep a main-scoreboard team in
 * step, registering it on first use. setUp starts compass tracking toward the bed, sets each
 * upgrade to its first level, starts the item spawner and clears the bed of a team with nobody
 * alive. setUp must run before bedwarsG, because it creates the compass tracker that bedwarsG
 * stops.
 */
package net.quadavan.bedwars._11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.quadavan.bedwars._2.ItemSpawner;
import net.quadavan.bedwars._40.Hologram;
import net.quadavan.bedwars._40.CompassTracker;
import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars._6.bedwarsj;
import net.quadavan.bedwars._6.bedwarsz;
import net.quadavan.bedwars.MaterialData;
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

    /**
     * Static, so it is shared by everything in the JVM; joinSmallest sorts it in place, so index
     * order, and the indexOf used in scoreboard team names, can change after each join.
     */
    private static List<bedwarsq> teams = new ArrayList<>();

    /**
     * Orders teams by online member count, ascending. Example: comparing a team of 2 with a team
     * of 1 gives 1, so the one-player team sorts first.
     */
    public static Comparator<bedwarsq> comparator = new Comparator<bedwarsq>() {
        @Override
        public int compare(bedwarsq a1, bedwarsq a2
        ) {

            return a1.getPlayers().size() - a2.getPlayers().size();
        }
    };

    private CompassTracker compassTracker;
    private List<Entity> entities = new ArrayList<>();
    private Map<bedwarsz, bedwarsj> upgradeLevels = new HashMap<>();
    private ChatColor color;
    /**
     * Starts false from the constructor; setBedDestroyed stores its argument directly, so true
     * always means the bed is gone.
     */
    private Boolean bedDestroyed;
    private String name, prefix;
    private Location bedLocation, spawnLocation;
    private List<UUID> playerIds = new ArrayList<>();
    private Team scoreboardTeam;
    private MaterialData icon;
    /**
     * Read while the object is built, before createTeam adds it, so the first team gets 0, the
     * next 1, and so on.
     */
    private Integer number = teams.size();
    private ItemSpawner itemSpawner;

    public void setItemSpawner(ItemSpawner itemSpawner) {
        this.itemSpawner = itemSpawner;
    }

    public ItemSpawner getItemSpawner() {
        return this.itemSpawner;
    }

    public void stopItemSpawner() {
        if (this.itemSpawner != null) {
            this.itemSpawner.stop();
        }
    }

    public bedwarsq(String name, MaterialData icon, String prefix, ChatColor color) {
        this.name = name;
        this.icon = icon;
        this.prefix = prefix;
        this.color = color;
        this.bedDestroyed = false;
    }

    /**
     * Each alive player without a team joins the currently smallest team, and each join re-sorts
     * the list, so players spread out. Example: with teams of 1 and 0 and two teamless players,
     * the first fills the empty team (1,1) and the second goes to the first team in the tie,
     * giving 2 and 1.
     */
    public static void assignTeamlessPlayers() {
        for (Player player : net.quadavan.bedwars.bedwarsu.getGame().getAlivePlayers()) {
            if (!bedwarsq.hasTeam(player)) {
                bedwarsq.joinSmallest(player);
            }
        }
    }

    public Location getSpawnLocation() {
        return this.spawnLocation;
    }

    public Map<bedwarsz, bedwarsj> getUpgradeLevels() {
        return upgradeLevels;
    }

    /**
     * Removes the player from every team whose online list holds them, then tells the rest;
     * because removal comes first, the leaver is not among the recipients.
     */
    public static void leaveAll(Player player) {
        for (bedwarsq team : teams) {
            if (team.getPlayers().contains(player)) {
                team.bedwarsF(player);
                team.bedwars2_11(player);
            }
        }
    }

    /**
     * Requires at least one registered team, since get(0) throws on an empty list;
     * Collections.sort is stable, so tied teams keep their previous order.
     */
    public static void joinSmallest(Player player) {
        Collections.sort(bedwarsq.teams, bedwarsq.comparator);
        bedwarsq team = bedwarsq.teams.get(0);
        team.bedwarsH(player);
    }

    /**
     * Returns the first team whose online members include the player, or null; a member who is
     * offline is not found.
     */
    public static bedwarsq getTeam(Player player) {
        for (bedwarsq team : bedwarsq.teams) {
            if (team.getPlayers().contains(player)) {
                return team;
            }
        }
        return null;
    }

    /**
     * Matches any bed location within 1 block of the given block, so both halves of a two-block
     * bed resolve to the same team; each team's bed location must be set and in the block's world,
     * or distance throws.
     */
    public static bedwarsq getTeamOfBed(Block block) {
        for (bedwarsq team : bedwarsq.teams) {
            if (team.getBedLocation().distance(block.getLocation()) <= 1) {
                return team;
            }
        }
        return null;
    }

    public static Boolean hasTeam(Player player) {
        for (bedwarsq team : bedwarsq.teams) {
            if (team.getPlayers().contains(player)) {
                return true;
            }
        }
        return false;
    }

    public static List<bedwarsq> getTeams() {
        return teams;
    }

    public static Integer getTeamCount() {
        return bedwarsq.teams.size();
    }

    public String getPrefix() {
        return this.prefix;
    }

    public Location getBedLocation() {
        return this.bedLocation;
    }

    public String getName() {
        return this.name;
    }

    public MaterialData getIcon() {
        return icon;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public ChatColor getColor() {
        return color;
    }

    /**
     * Creates the scoreboard team here as well, so a leave before any join still has a team to
     * remove the player from.
     */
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

    /**
     * Adds the UUID with no duplicate check; a player added twice is listed twice, and List.remove
     * in bedwarsF drops only one copy.
     */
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

    /**
     * Fills the join message with the player's name and passes it to runFiltered with a callback
     * that sends it to each online member.
     */
    public void bedwarsL(Player player) {
        String message = net.quadavan.bedwars.bedwarsu.getMessages().getTeamJoinMessage()
            .replace(net.quadavan.bedwars.bedwarsj.bedwars2_3(""), player.getName());
        net.quadavan.bedwars._40.bedwarsy.runFiltered(message, new Callback() {
            @Override
            public void bedwars2() {
                for (Player player : bedwarsq.this.getPlayers()) {
                    player.sendMessage(message);
                }
            }
        });
    }

    public void bedwars2_11(Player player) {
        String message = net.quadavan.bedwars.bedwarsu.getMessages().getTeamLeaveMessage()
            .replace(bedwarsw.bedwars2_3(""), player.getName());
        net.quadavan.bedwars._40.bedwarsy.runFiltered(message, new Callback() {
            @Override
            public void bedwars2() {
                for (Player p : bedwarsq.this.getPlayers()) {
                    p.sendMessage(message);
                }
            }
        });
    }

    /**
     * Looks each stored UUID up again on every call; offline members are skipped but stay stored,
     * so they count again once they are back online.
     */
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

    /**
     * Counts members that are both online and in the game manager's alive list; the alive list is
     * fetched again on each pass.
     */
    public Integer countAlivePlayers() {
        bedwarsm gameManager = net.quadavan.bedwars.bedwarsu.getGame();
        Integer count = 0;

        for (Player player : this.getPlayers()) {
            if (gameManager.getAlivePlayers().contains(player)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts tracked entities whose class is the given type or a subtype; for example, passing
     * Entity.class counts them all.
     */
    public int countEntities(Class<? extends Entity> clazz) {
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

    /**
     * player may be null when the bed was not broken by a player, and a fixed name is used then;
     * this needs setUp to have run, since it calls untrackAll on the tracker setUp creates.
     */
    public void bedwarsG(Player player) {
        bedwarsh config = net.quadavan.bedwars.bedwarsu.getMessages();
        TitleHandler titleHandler = net.quadavan.bedwars.bedwarsu.getNmsHandler().getTitleHandler();

        String playerName = player == null ? net.quadavan.bedwars.bedwarsj.bedwars2_3("") : player.getName();
        for (Player p : this.getPlayers()) {
            titleHandler.sendTitle(p, config.getBedDestroyedTitle(), config.getBedDestroyedSubtitle());
        }
        Bukkit.broadcastMessage(config.getBedDestroyedMessage()
            .replaceAll(bedwarsw.bedwars2_3(""), this.getName())
            .replaceAll(net.quadavan.bedwars.bedwarsj.bedwars2_3(""), playerName));
        this.bedDestroyed = true;

        net.quadavan.bedwars._40.bedwarsy.playSoundToAll(NMSHandler.bedwars2_7() ?
            bedwarsw.bedwars2_3("") : net.quadavan.bedwars.bedwarsj.bedwars2_3(""));
        compassTracker.untrackAll();

        // Places the hologram at the bed block's horizontal centre, half a block in on x and z.
        Hologram hologram = new Hologram(this.bedLocation.clone().add(0.5, 0, 0.5), config.getBedDestroyedHologram()
            .replaceAll(bedwarsw.bedwars2_3(""), playerName));
        hologram.spawn();
    }

    /**
     * No duplicate check: two calls with the same name create two teams.
     */
    public static void createTeam(String name, MaterialData icon, String prefix, ChatColor color) {
        bedwarsq team = new bedwarsq(name, icon, prefix, color);
        bedwarsq.teams.add(team);
    }

    public void setUp() {
        bedwarsh config = net.quadavan.bedwars.bedwarsu.getMessages();

        // The tracker target is the centre of the bed block; only members online at this moment
        // are tracked.
        this.compassTracker = new CompassTracker(this.bedLocation.clone().add(0.5, 0.5, 0.5), config.getBedMarkerName());
        for (Player player : this.getPlayers()) {
            this.compassTracker.track(player);
        }

        // Every configured upgrade starts at its first level; an upgrade with an empty level list
        // makes get(0) throw.
        for (bedwarsz upgrade : net.quadavan.bedwars.bedwarsu.getUpgradeConfig().getUpgrades()
            .values()) {
            upgradeLevels.put(upgrade, upgrade.getLevels().get(0));
        }

        if (this.itemSpawner != null) {
            this.itemSpawner.start();
        }

        // Nobody is playing in this team: clear the block at its bed location
        if (this.countAlivePlayers() <= 0) {
            this.bedDestroyed = true;
            this.bedLocation.getBlock().setType(Material.AIR);
        }
    }

    public void setBedDestroyed(Boolean alive) {
        this.bedDestroyed = alive;
    }

    public Boolean isBedDestroyed() {
        return bedDestroyed;
    }

    public void setBedLocation(Location location) {
        this.bedLocation = location;
    }

    public void setSpawnLocation(Location location) {
        this.spawnLocation = location;
    }

    /**
     * Linear search over each team's entity list; CreatureListener uses it to drop dead entities
     * from their team.
     */
    public static bedwarsq getTeamOfEntity(Entity entity) {
        for (bedwarsq team : teams) {
            if (team.getEntities().contains(entity)) {
                return team;
            }
        }
        return null;
    }
}
