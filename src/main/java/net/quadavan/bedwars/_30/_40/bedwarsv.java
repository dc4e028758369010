package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars._21.Category;
import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsz;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

// Class and method names are part of the string decryption key used by the callees.
public class bedwarsv implements Listener {

    @EventHandler
    public void bedwars2(PlayerQuitEvent event) {
        final Player player = event.getPlayer();
        final net.quadavan.bedwars._5._40.bedwarsh messages = net.quadavan.bedwars.bedwarsu.bedwars2_3();
        final bedwarsm game = net.quadavan.bedwars.bedwarsu.bedwars2_9();

        event.setQuitMessage(null);

        if (game.bedwarsG_2())
            if (game.bedwarsH().contains(player))
                bedwarsb.quitTimes.put(player.getUniqueId(), System.currentTimeMillis());

        game.bedwarsc(player);
        net.quadavan.bedwars._60.bedwarsq.removePlayer(player);

        if (game.bedwarsG_2()) {
            event.setQuitMessage(null);

            bedwarsy.broadcastPrefixed(messages.getGameQuitMessage().replace(bedwarsz.bedwars2(""), player.getName()));
            game.checkGameEnd();
        } else {
            if (game.bedwarsF()) {
                event.setQuitMessage(null);
                net.quadavan.bedwars._11.bedwarsq.bedwarsg(player);
                bedwarsy.broadcastPrefixed(messages.getLobbyQuitMessage().replace(Category.bedwars2(""), player.getName())
                        .replace(bedwarsz.bedwars2(""),
                                game.bedwarsH().size() + "")
                        .replace(Category.bedwars2(""),
                                game.bedwars2_4() + ""));
            }
        }
    }
}
