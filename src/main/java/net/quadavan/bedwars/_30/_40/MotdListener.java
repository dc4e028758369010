package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MotdListener implements Listener {

    @EventHandler
    public void onServerListPing(ServerListPingEvent event) {
        bedwarsh messages = bedwarsu.bedwars2_3();
        bedwarsm game = bedwarsu.bedwars2_9();
        if (game.bedwars2_8()) {
            event.setMotd(messages.getEndedMotd());
        } else if (game.bedwarsG_2()) {
            event.setMotd(messages.getInGameMotd());
        } else if (game.bedwarsL_2()) {
            event.setMotd(messages.getResettingMotd());
        } else {
            event.setMotd(messages.getWaitingMotd());
        }
    }

}
