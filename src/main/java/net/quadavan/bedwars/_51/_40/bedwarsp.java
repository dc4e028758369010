/*
 * Runs one player's respawn countdown. Each run shows a title built from the respawn countdown
 * message, with the remaining seconds replacing its placeholder. When the count reaches zero, it
 * asks the game to respawn the player and unschedules itself. If the player has gone offline, it
 * drops their entry from bedwarsb.quitTimes and stops.
 */
package net.quadavan.bedwars._51._40;

import net.quadavan.bedwars._30._40.bedwarsb;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars._51.ScheduledTask;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.common.NametagHandler;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.entity.Player;

public class bedwarsp extends ScheduledTask
{

    Player player;
    Integer remaining;

    public void bedwarsJ()
    {
        TitleHandler handler = bedwarsu.getNmsHandler().getTitleHandler();
        bedwarsh messages = bedwarsu.getMessages();
        if (player == null || !player.isOnline())
        {
            bedwarsb.quitTimes.remove(player.getUniqueId());
            net.quadavan.bedwars._51.TaskScheduler.removeTask(this);
            return;
        }
        if (remaining > 0)
        {
            // The post-decrement shows the value first. With a respawn time of 3, the titles read
            // 3, 2 and 1, and the fourth run respawns the player. replaceAll treats its first
            // argument as a regular expression.
            handler.sendTitle(player, "", messages.getRespawnCountdown().replaceAll(net.quadavan.bedwars._2.bedwarsp.bedwars2(""), remaining-- + ""));
        } else
        {
            bedwarsu.getGame().respawn(player);
            net.quadavan.bedwars._51.TaskScheduler.removeTask(this);
        }
    }

    public bedwarsp(Player player)
    {
        super(NametagHandler.bedwars2(""), 20);
        this.player = player;
        // The value is copied once at construction, so changing the setting later does not affect
        // a countdown already running.
        this.remaining = bedwarsu.getSettings().getRespawnTime();
    }
}
