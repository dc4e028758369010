/*
 * Runs on every movement and does two things. Out-of-play players who fall below y 0 are sent back
 * to the lobby. During play, spectators who have a team are kept within the configured range of
 * the nearest alive player. Candidates must be in the same world, compared by name, and must be
 * the spectator's own teammates when team-only spectating is set.
 */
package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars._5._40.bedwarsv;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class SpectatorMoveListener implements Listener {

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        bedwarsm game = bedwarsu.getGame();
        bedwarsv settings = bedwarsu.getSettings();
        bedwarsh messages = bedwarsu.getMessages();

        // The fall check runs in every game state, before the playing check.
        if (game.isOutOfPlay(player))
            if (player.getLocation().getY() < 0)
                player.teleport(game.getLobbyLocation());

        if (game.isPlaying()) {
            if (!game.getSpectators().contains(player)) return;

            net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(player);
            if (team == null) return;

            // find the nearest player in the same world and pull this player back when too far away
            Double dist = -1D;
            Player selected = null;
            for (Player other : game.getAlivePlayers()) {
                if (settings.isSpectateTeamOnly() && !team.getPlayers().contains(other))
                    continue;

                if (!other.getWorld().getName().equals(player.getWorld().getName()))
                    continue;

                Double current = other.getLocation().distance(player.getLocation());
                if (dist == -1L || current < dist) {
                    dist = current;
                    selected = other;
                }
            }

            // Example: with a range of 30 and the nearest player 45 blocks away, the spectator is
            // placed two blocks above that player and receives the too-far message.
            if (dist > settings.getSpectatorRange()) {
                player.teleport(selected.getLocation().add(0D, 2D, 0D));
                bedwarsy.sendPrefixed(player, messages.getSpectatorTooFarMessage());
            }
        }
    }

}
