/*
 * Sets the server-list MOTD from the messages config to match the game's current state.
 */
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
        bedwarsh messages = bedwarsu.getMessages();
        bedwarsm game = bedwarsu.getGame();
        // The checks run in priority order: ending, then playing, then resetting, with the waiting
        // MOTD as the fallback. A game flagged as both ending and playing therefore shows the
        // ended MOTD.
        if (game.isEnding()) {
            event.setMotd(messages.getEndedMotd());
        } else if (game.isPlaying()) {
            event.setMotd(messages.getInGameMotd());
        } else if (game.isResetting()) {
            event.setMotd(messages.getResettingMotd());
        } else {
            event.setMotd(messages.getWaitingMotd());
        }
    }

}
