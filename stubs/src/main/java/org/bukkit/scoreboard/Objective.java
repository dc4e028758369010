// Stand-in for the Bukkit API type org.bukkit.scoreboard.Objective.
package org.bukkit.scoreboard;

public interface Objective {
    String getName();

    String getCriteria();

    String getDisplayName();

    void setDisplayName(String displayName);

    DisplaySlot getDisplaySlot();

    void setDisplaySlot(DisplaySlot slot);

    Score getScore(String entry);

    Scoreboard getScoreboard();
}
