/*
 * Decides who hears each chat message during a match and fills in its format. While the game is
 * playing, a spectator gets the spectator prefix and an audience chosen by permission, and a team
 * member talks only to the team unless the message starts with the shout marker. Everyone else
 * reaches all recipients, with the marker stripped. applyRecipientFilter narrows the event's
 * recipient set in place before the format placeholders are replaced.
 */
package net.quadavan.bedwars._30._40;

import java.util.ArrayList;

import net.quadavan.bedwars._2.GeneratorLevel;
import net.quadavan.bedwars._5._40.bedwarsy;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class bedwarsl implements Listener {

    @EventHandler
    public void onAsyncPlayerChat(AsyncPlayerChatEvent event) {
        bedwarsm game = bedwarsu.getGame();
        bedwarsy chatSettings = bedwarsu.getChatConfig();
        Player player = event.getPlayer();
        net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(player);
        String prefix = "";
        String message = event.getMessage();
        if (game.isPlaying()) {

            if (game.getSpectators().contains(player)) {
                prefix = chatSettings.bedwars2_4();
                this.applyRecipientFilter(game, event, player.hasPermission(NametagHandler.bedwars2("")) ? ChatAudience.bedwarsu : ChatAudience.bedwarsa);
            } else if (team != null && team.getPlayers().size() != 1 && !message.startsWith(chatSettings.getShoutMarker())) { // team chat
                // Only a player whose team size is not one and whose message lacks the shout
                // marker gets here, so a player alone on a team always falls through to global
                // chat.
                prefix = chatSettings.bedwarsF();
                this.applyRecipientFilter(game, event, ChatAudience.bedwars2);
            } else {
                // replaceFirst reads the marker as a regular expression and removes only its first
                // match.
                if (message.startsWith(chatSettings.getShoutMarker()))
                    message = message.replaceFirst(chatSettings.getShoutMarker(), "");

                prefix = chatSettings.bedwarsg();
                this.applyRecipientFilter(game, event, ChatAudience.bedwarsu);
            }
        }

        // The stripped message is written back only further down, so when formatting is off the
        // event keeps the text as typed.
        if (!chatSettings.isFormatEnabled()) return;
        String format = chatSettings.getChatFormat();

        format = format.replace(GeneratorLevel.bedwars2(""), NametagHandler.bedwars2(""));
        format = format.replace(GeneratorLevel.bedwars2(""), NametagHandler.bedwars2(""));
        format = format.replace(GeneratorLevel.bedwars2(""),
                team != null && team.getPrefix() != null ? team.getPrefix() : "");
        format = format.replace(NametagHandler.bedwars2(""), prefix);

        event.setMessage(message);
        event.setFormat(format);
    }

    /**
     * Removes players from the event's recipient set in place; any audience other than the two
     * checked here leaves every recipient in it.
     */
    private void applyRecipientFilter(bedwarsm game, AsyncPlayerChatEvent event, ChatAudience audience) {
        if (audience == ChatAudience.bedwarsa) {
            // Iterates over a copy, because removing from the set while walking it directly would
            // throw ConcurrentModificationException.
            for (Player p : new ArrayList<>(event.getRecipients()))
                if (!game.getSpectators().contains(p) && !p.hasPermission(GeneratorLevel.bedwars2("")))
                    event.getRecipients().remove(p);

            return;
        }

        if (audience == ChatAudience.bedwars2) { // team
            // The caller passes this audience only after finding a non-null team, so team is not
            // null here.
            net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(event.getPlayer());

            for (Player p : new ArrayList<>(event.getRecipients()))
                if (!team.getPlayers().contains(p))
                    event.getRecipients().remove(p);
        }
    }

}
