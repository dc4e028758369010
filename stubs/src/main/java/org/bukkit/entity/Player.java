// Stand-in for the Bukkit API type org.bukkit.entity.Player: only the members this plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.messaging.PluginMessageRecipient;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer, PluginMessageRecipient {
    @Override
    String getName();

    String getDisplayName();

    void kickPlayer(String message);

    void chat(String msg);

    boolean performCommand(String command);

    void updateInventory();

    int getLevel();

    void setLevel(int level);

    boolean isHealthScaled();

    void setHealthScaled(boolean scale);

    double getHealthScale();

    void setHealthScale(double scale);

    void playSound(Location location, Sound sound, float volume, float pitch);

    Scoreboard getScoreboard();

    void setScoreboard(Scoreboard scoreboard);
}
