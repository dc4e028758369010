/*
 * Handles each player join by reading a metadata value and routing on it. The value is first
 * handed to game.bedwars2, and players with the checked permission also get an update notice when
 * a latest version is known. A lobby join is then announced, reset, teleported to the lobby and
 * may start the countdown, another value makes the player a spectator, and a rejoin is announced.
 * Missing metadata or a value matching no branch kicks the player.
 */
package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars._2.ItemSpawner;
import net.quadavan.bedwars._30.bedwarsz;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class bedwarso implements Listener {

    private void kickPlayer(Player player) {
        player.kickPlayer(ChatColor.RED + ItemSpawner.bedwars2(""));
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        event.setJoinMessage(null);
        Player player = event.getPlayer();
        bedwarsh messages = bedwarsu.getMessages();
        bedwarsm game = bedwarsu.getGame();

        // Players without this metadata are kicked before anything reads it.
        if (!player.hasMetadata(bedwarsz.bedwars2(""))) {
            this.kickPlayer(player);
            return;
        }

        // get(0) takes the first metadata value, so at least one value must be present.
        String meta = player.getMetadata(ItemSpawner.bedwars2("")).get(0).asString();
        game.bedwars2(player, meta);

        if (bedwarsu.getScoreboardConfig().isEnabled())
            net.quadavan.bedwars._60.bedwarsq.bedwars2(player);

        if (player.hasPermission(bedwarsz.bedwars2("")) && bedwarsu.getVersionChecker().getLatestVersion() != null) {
            player.sendMessage(ChatColor.RED + ItemSpawner.bedwars2(""));
            player.sendMessage(bedwarsu.updateNotice);
        }

        if (meta.equals(bedwarsz.bedwars2(""))) {
            event.setJoinMessage(null);
            net.quadavan.bedwars._40.bedwarsy.broadcastPrefixed(messages.getLobbyJoinMessage()
                    .replace(ItemSpawner.bedwars2(""), player.getName())
                    .replace(bedwarsz.bedwars2(""), game.getAlivePlayers().size() + "")
                    .replace(ItemSpawner.bedwars2(""), game.getMaxPlayers() + ""));

            // The game mode is set before resetPlayer and the teleport, and the countdown check
            // runs only after the player is in the lobby.
            player.setGameMode(GameMode.ADVENTURE);
            game.resetPlayer(player);
            player.teleport(game.getLobbyLocation());

            if (!game.canStartGame())
                player.sendMessage(messages.getSetupIncompleteMessage());

            net.quadavan.bedwars.GameCountdown.startIfReady();
            return;
        } else if (meta.equals(bedwarsz.bedwars2(""))) {
            game.setSpectator(player);
            return;
        }

        if (meta.equals(ItemSpawner.bedwars2(""))) {
            event.setJoinMessage(null);
            net.quadavan.bedwars._40.bedwarsy.broadcastPrefixed(messages.getRejoinMessage()
                    .replace(bedwarsz.bedwars2(""), player.getName()));
        } else {
            // Any value matching none of the branches above ends in a kick.
            this.kickPlayer(player);
        }
    }

}
