// Stand-in for the Bukkit API type org.bukkit.scoreboard.Team: only the members this plug-in calls.
package org.bukkit.scoreboard;

import java.util.Set;

import org.bukkit.OfflinePlayer;

public interface Team {
    String getName();

    String getPrefix();

    void setPrefix(String prefix) throws IllegalArgumentException;

    String getSuffix();

    void setSuffix(String suffix) throws IllegalArgumentException;

    @Deprecated
    void addPlayer(OfflinePlayer player);

    @Deprecated
    boolean removePlayer(OfflinePlayer player);

    @Deprecated
    boolean hasPlayer(OfflinePlayer player);

    Set<String> getEntries();

    Scoreboard getScoreboard();
}
