package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars._2.bedwarsy;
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
        player.kickPlayer(ChatColor.RED + bedwarsy.bedwars2(""));
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        event.setJoinMessage(null);
        Player player = event.getPlayer();
        bedwarsh messages = bedwarsu.bedwars2_3();
        bedwarsm game = bedwarsu.bedwars2_9();

        if (!player.hasMetadata(bedwarsz.bedwars2(""))) {
            this.kickPlayer(player);
            return;
        }

        String meta = player.getMetadata(bedwarsy.bedwars2("")).get(0).asString();
        game.bedwars2(player, meta);

        if (bedwarsu.bedwars2_16().isEnabled())
            net.quadavan.bedwars._60.bedwarsq.bedwars2(player);

        if (player.hasPermission(bedwarsz.bedwars2("")) && bedwarsu.bedwars2_5().bedwarsJ() != null) {
            player.sendMessage(ChatColor.RED + bedwarsy.bedwars2(""));
            player.sendMessage(bedwarsu.bedwarsh);
        }

        if (meta.equals(bedwarsz.bedwars2(""))) {
            event.setJoinMessage(null);
            net.quadavan.bedwars._40.bedwarsy.broadcastPrefixed(messages.getLobbyJoinMessage()
                    .replace(bedwarsy.bedwars2(""), player.getName())
                    .replace(bedwarsz.bedwars2(""), game.bedwarsH().size() + "")
                    .replace(bedwarsy.bedwars2(""), game.bedwars2_4() + ""));

            player.setGameMode(GameMode.ADVENTURE);
            game.bedwarsC(player);
            player.teleport(game.getLobbyLocation());

            if (!game.bedwarsJ_2())
                player.sendMessage(messages.getSetupIncompleteMessage());

            net.quadavan.bedwars.GameCountdown.startIfReady();
            return;
        } else if (meta.equals(bedwarsz.bedwars2(""))) {
            game.setSpectator(player);
            return;
        }

        if (meta.equals(bedwarsy.bedwars2(""))) {
            event.setJoinMessage(null);
            net.quadavan.bedwars._40.bedwarsy.broadcastPrefixed(messages.getRejoinMessage()
                    .replace(bedwarsz.bedwars2(""), player.getName()));
        } else {
            this.kickPlayer(player);
        }
    }

}
