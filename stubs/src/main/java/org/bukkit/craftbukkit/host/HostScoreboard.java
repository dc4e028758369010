// Stand-in for CraftBukkit's scoreboard (shared by all versions): objectives by name and teams of player names (an
// entry is in one team at most). What only shows on clients (scores, display slots, prefixes) is not kept.
package org.bukkit.craftbukkit.host;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class HostScoreboard implements Scoreboard {
    private final Map<String, Objective> objectives = new LinkedHashMap<String, Objective>();
    private final Map<String, HostTeam> teams = new LinkedHashMap<String, HostTeam>();

    /**
     * A name that is already registered silently replaces its objective here, where CraftBukkit
     * throws IllegalArgumentException.
     */
    @Override
    public synchronized Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective() {
            @Override
            public void setDisplaySlot(DisplaySlot slot) {}

            @Override
            public Score getScore(String entry) { return score -> {}; }
        };
        objectives.put(name, objective);
        return objective;
    }

    @Override
    public synchronized Objective getObjective(String name) { return objectives.get(name); }

    /**
     * A team name that is already registered replaces the old team here, where CraftBukkit throws
     * IllegalArgumentException.
     */
    @Override
    public synchronized Team registerNewTeam(String name) {
        HostTeam team = new HostTeam();
        teams.put(name, team);
        return team;
    }

    @Override
    public synchronized Set<Team> getTeams() { return new LinkedHashSet<Team>(teams.values()); }

    private final class HostTeam implements Team {
        private final Set<String> entries = new LinkedHashSet<String>();

        @Override
        public void setPrefix(String prefix) {}

        @Override
        public void setSuffix(String suffix) {}

        /** The player leaves the team it is in first. */
        @Override
        public void addPlayer(OfflinePlayer player) {
            synchronized (HostScoreboard.this) {
                for (HostTeam team : teams.values()) {
                    team.entries.remove(player.getName());
                }
                entries.add(player.getName());
            }
        }

        @Override
        public boolean removePlayer(OfflinePlayer player) {
            synchronized (HostScoreboard.this) {
                return entries.remove(player.getName());
            }
        }

        @Override
        public boolean hasPlayer(OfflinePlayer player) {
            synchronized (HostScoreboard.this) {
                return entries.contains(player.getName());
            }
        }
    }

    /** The server's scoreboard manager. */
    public static class Manager implements ScoreboardManager {
        private final HostScoreboard main = new HostScoreboard();

        @Override
        public Scoreboard getMainScoreboard() { return main; }
    }
}
