/*
 * Handles a player leaving the server: the default quit message is suppressed, the player is
 * removed from the game and from _60.bedwarsq, and a prefixed notice is broadcast, naming the
 * player during play, or also giving the alive and maximum counts while waiting.
 */
package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars._21.Category;
import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.MapRestorer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

// Class and method names are part of the string decryption key used by the callees.
public class bedwarsv implements Listener {

    @EventHandler
    public void bedwars2(PlayerQuitEvent event) {
        final Player player = event.getPlayer();
        final net.quadavan.bedwars._5._40.bedwarsh messages = net.quadavan.bedwars.bedwarsu.getMessages();
        final bedwarsm game = net.quadavan.bedwars.bedwarsu.getGame();

        event.setQuitMessage(null);

        // Checked before removePlayer runs, so the alive test sees the player as they were at
        // quit.
        if (game.isPlaying())
            if (game.getAlivePlayers().contains(player))
                bedwarsb.quitTimes.put(player.getUniqueId(), System.currentTimeMillis());

        game.removePlayer(player);
        net.quadavan.bedwars._60.bedwarsq.removePlayer(player);

        if (game.isPlaying()) {
            event.setQuitMessage(null);

            bedwarsy.broadcastPrefixed(messages.getGameQuitMessage().replace(MapRestorer.bedwars2(""), player.getName()));
            // Runs after the removal so the end check counts only the players left.
            game.checkGameEnd();
        } else {
            if (game.isWaiting()) {
                event.setQuitMessage(null);
                // In the waiting phase the player is also taken out through _11.bedwarsq.leaveAll
                // before the lobby notice goes out.
                net.quadavan.bedwars._11.bedwarsq.leaveAll(player);
                bedwarsy.broadcastPrefixed(messages.getLobbyQuitMessage().replace(Category.bedwars2(""), player.getName())
                        .replace(MapRestorer.bedwars2(""),
                                game.getAlivePlayers().size() + "")
                        .replace(Category.bedwars2(""),
                                game.getMaxPlayers() + ""));
            }
        }
    }
}
