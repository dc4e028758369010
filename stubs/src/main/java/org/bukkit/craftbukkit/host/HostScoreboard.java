// Stand-in for CraftBukkit's scoreboard classes (shared by all versions): a scoreboard with its objectives, scores
// and teams; the manager holds the main scoreboard. Names and affixes keep the 1.8-1.12 limit of 16 characters.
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
    private final Map<String, HostObjective> objectives = new LinkedHashMap<String, HostObjective>();
    private final Map<String, HostTeam> teams = new LinkedHashMap<String, HostTeam>();

    private static void checkLength(String what, String value) {
        if (value == null) {
            throw new IllegalArgumentException(what + " cannot be null");
        }
        if (value.length() > 16) {
            throw new IllegalArgumentException(what + " '" + value + "' is longer than the limit of 16 characters");
        }
    }

    @Override
    public synchronized Objective registerNewObjective(String name, String criteria) {
        checkLength("Objective name", name);
        if (criteria == null) {
            throw new IllegalArgumentException("Criteria cannot be null");
        }
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        HostObjective objective = new HostObjective(name, criteria);
        objectives.put(name, objective);
        return objective;
    }

    @Override
    public synchronized Objective getObjective(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        return objectives.get(name);
    }

    @Override
    public synchronized Set<Objective> getObjectives() {
        return new LinkedHashSet<Objective>(objectives.values());
    }

    @Override
    public synchronized Team registerNewTeam(String name) {
        checkLength("Team name", name);
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        }
        HostTeam team = new HostTeam(name);
        teams.put(name, team);
        return team;
    }

    @Override
    public synchronized Team getTeam(String teamName) {
        if (teamName == null) {
            throw new IllegalArgumentException("Team name cannot be null");
        }
        return teams.get(teamName);
    }

    @Override
    public synchronized Set<Team> getTeams() {
        return new LinkedHashSet<Team>(teams.values());
    }

    /** An objective and its scores. */
    private final class HostObjective implements Objective {
        private final String name;
        private final String criteria;
        private String displayName;
        private DisplaySlot slot;
        private final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

        HostObjective(String name, String criteria) {
            this.name = name;
            this.criteria = criteria;
            this.displayName = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getCriteria() {
            return criteria;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String displayName) {
            if (displayName == null || displayName.length() > 32) {
                throw new IllegalArgumentException("Display name '" + displayName + "' is null or longer than 32 characters");
            }
            this.displayName = displayName;
        }

        @Override
        public DisplaySlot getDisplaySlot() {
            return slot;
        }

        @Override
        public void setDisplaySlot(DisplaySlot slot) {
            synchronized (HostScoreboard.this) {
                if (slot != null) {
                    for (HostObjective other : objectives.values()) {
                        if (other.slot == slot) {
                            other.slot = null;
                        }
                    }
                }
                this.slot = slot;
            }
        }

        @Override
        public Score getScore(final String entry) {
            if (entry == null) {
                throw new IllegalArgumentException("Entry cannot be null");
            }
            return new Score() {
                @Override
                public String getEntry() {
                    return entry;
                }

                @Override
                public Objective getObjective() {
                    return HostObjective.this;
                }

                @Override
                public int getScore() {
                    synchronized (HostScoreboard.this) {
                        Integer score = scores.get(entry);
                        return score == null ? 0 : score;
                    }
                }

                @Override
                public void setScore(int score) {
                    synchronized (HostScoreboard.this) {
                        scores.put(entry, score);
                    }
                }
            };
        }

        @Override
        public Scoreboard getScoreboard() {
            return HostScoreboard.this;
        }
    }

    /** A team, its affixes and its entries (player names); an entry is in at most one team of a scoreboard. */
    private final class HostTeam implements Team {
        private final String name;
        private String prefix = "";
        private String suffix = "";
        private final Set<String> entries = new LinkedHashSet<String>();

        HostTeam(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getPrefix() {
            return prefix;
        }

        @Override
        public void setPrefix(String prefix) {
            checkLength("Prefix", prefix);
            this.prefix = prefix;
        }

        @Override
        public String getSuffix() {
            return suffix;
        }

        @Override
        public void setSuffix(String suffix) {
            checkLength("Suffix", suffix);
            this.suffix = suffix;
        }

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

        @Override
        public Set<String> getEntries() {
            synchronized (HostScoreboard.this) {
                return new LinkedHashSet<String>(entries);
            }
        }

        @Override
        public Scoreboard getScoreboard() {
            return HostScoreboard.this;
        }
    }

    /** The server's scoreboard manager. */
    public static class Manager implements ScoreboardManager {
        private final HostScoreboard main = new HostScoreboard();

        @Override
        public Scoreboard getMainScoreboard() {
            return main;
        }

        @Override
        public Scoreboard getNewScoreboard() {
            return new HostScoreboard();
        }
    }
}
