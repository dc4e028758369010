/*
 * Decides at login whether a player may enter, from the game phase and settings, and either tags
 * the player with metadata or refuses the login. Every refusal hands runFiltered a callback that
 * kicks with the configured message, plus kp, which kicks with an empty message. quitTimes holds
 * quit timestamps that canRejoin consumes.
 */
package net.quadavan.bedwars._30._40;

import java.util.HashMap;
import java.util.UUID;

import net.quadavan.bedwars._11.Callback;
import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars.bedwarsm;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class bedwarsb implements Listener {
    /**
     * Millisecond timestamps keyed by player UUID; canRejoin removes each entry as it reads it, so
     * an entry serves one login only.
     */
    public static HashMap<UUID, Long> quitTimes = new HashMap<>();

    @EventHandler
    public void bedwars2(final PlayerLoginEvent e) {
        final Player p = e.getPlayer();
        final net.quadavan.bedwars._5._40.bedwarsv sm = net.quadavan.bedwars.bedwarsu.getSettings();
        final net.quadavan.bedwars._5._40.bedwarsh lm = net.quadavan.bedwars.bedwarsu.getMessages();
        final bedwarsm gm = net.quadavan.bedwars.bedwarsu.getGame();
        final Callback kp = new Callback() {
            @Override
            public void bedwars2() {
                bedwarsb.this.kick(e, "");
            }
        };
        // The capacity check comes first, so a full game refuses logins in every phase, including
        // while waiting.
        if (gm.getAllPlayers().size() >= gm.getMaxPlayers()) {
            bedwarsy.runFiltered(lm.getServerFullMessage(), new Callback() {
                @Override
                public void bedwars2() {
                    bedwarsb.this.kick(e, lm.getServerFullMessage());
                }
            }, kp);
        } else if (gm.isWaiting() || gm.isResetting()) {
            p.setMetadata(net.quadavan.bedwars.MaterialData.bedwars2(""), new FixedMetadataValue(net.quadavan.bedwars.bedwarsu.bedwars2_7(), net.quadavan.bedwars._40.Fireworks.bedwars2("")));
        } else if (gm.isEnding()) {
            bedwarsy.runFiltered(lm.getGameEndedKickMessage(), new Callback() {
                @Override
                public void bedwars2() {
                    bedwarsb.this.kick(e, lm.getGameEndedKickMessage());
                }
            }, kp);
        } else if (gm.isPlaying()) {
            // Rejoin is tried before spectator access, and short-circuit evaluation means
            // canRejoin, with its removal of the quit time, runs only when rejoin is enabled.
            if (sm.isRejoinEnabled() && canRejoin(p.getUniqueId())) {
                p.setMetadata(net.quadavan.bedwars.MaterialData.bedwars2(""), new FixedMetadataValue(net.quadavan.bedwars.bedwarsu.bedwars2_7(), net.quadavan.bedwars._40.Fireworks.bedwars2("")));
            } else if (sm.isSpectatorJoinEnabled()) {
                String perm;
                // A configured permission equal to the decoded string means no permission is
                // required; any other value must be held by the player.
                if ((perm = sm.getSpectatorJoinPermission()).equals(net.quadavan.bedwars.MaterialData.bedwars2("")) ||
                        p.hasPermission(perm)) {
                    // Key and value here come from the opposite decoders to those used for players
                    // who join or rejoin.
                    p.setMetadata(net.quadavan.bedwars._40.Fireworks.bedwars2(""), new FixedMetadataValue(net.quadavan.bedwars.bedwarsu.bedwars2_7(), net.quadavan.bedwars.MaterialData.bedwars2("")));
                } else {
                    bedwarsy.runFiltered(lm.getGameRunningKickMessage(), new Callback() {
                        @Override
                        public void bedwars2() {
                            bedwarsb.this.kick(e, lm.getGameRunningKickMessage());
                        }
                    }, kp);
                }
            } else {
                bedwarsy.runFiltered(lm.getGameRunningKickMessage(), new Callback() {
                    @Override
                    public void bedwars2() {
                        bedwarsb.this.kick(e, lm.getGameRunningKickMessage());
                    }
                }, kp);
            }
        }
    }

    private void kick(PlayerLoginEvent e, String message) {
        e.setKickMessage(message);
        e.setResult(PlayerLoginEvent.Result.KICK_OTHER);
    }

    private Boolean canRejoin(UUID id) {
        // Vrai si le joueur est parti depuis moins que le délai configuré et reste sous la limite configurée.
        if (!quitTimes.containsKey(id)) return false;

        final net.quadavan.bedwars._5._40.bedwarsv sm = net.quadavan.bedwars.bedwarsu.getSettings();
        // The entry is removed even when the result is false, so a later login by the same player
        // finds no record and cannot rejoin.
        Long time = quitTimes.remove(id);
        Long currentTime = System.currentTimeMillis();
        net.quadavan.bedwars.PlayerStats stats = net.quadavan.bedwars.PlayerStats.get(id);
        // Integer division truncates to whole seconds: a quit at 1,000,000 ms and a login at
        // 1,045,500 ms gives 45, which passes a rejoin time of 60 if the player's rejoin count is
        // also below the maximum.
        if ((currentTime - time) / 1000 < sm.getRejoinTime() && stats.getRejoins() < sm.getMaxRejoins()) {
            return true;
        }
        return false;
    }
}
