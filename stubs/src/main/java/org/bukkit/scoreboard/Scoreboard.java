// Stand-in for the Bukkit API's org.bukkit.scoreboard.Scoreboard.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {
    Objective registerNewObjective(String name, String criteria);

    Objective getObjective(String name);

    Team registerNewTeam(String name);

    Set<Team> getTeams();
}
