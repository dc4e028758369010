package net.quadavan.bedwars._30._40;

import java.util.HashMap;
import java.util.UUID;

import net.quadavan.bedwars._11.bedwarsq$4;
import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars.bedwarsm;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class bedwarsb implements Listener {
    public static HashMap<UUID, Long> quitTimes = new HashMap<>();

    @EventHandler
    public void bedwars2(final PlayerLoginEvent e) {
        final Player p = e.getPlayer();
        final net.quadavan.bedwars._5._40.bedwarsv sm = net.quadavan.bedwars.bedwarsu.bedwars2_15();
        final net.quadavan.bedwars._5._40.bedwarsh lm = net.quadavan.bedwars.bedwarsu.bedwars2_3();
        final bedwarsm gm = net.quadavan.bedwars.bedwarsu.bedwars2_9();
        final bedwarsq$4 kp = new bedwarsq$4() {
            @Override
            public void bedwars2() {
                bedwarsb.this.kick(e, "");
            }
        };
        if (gm.bedwarsg().size() >= gm.bedwars2_4()) {
            bedwarsy.runFiltered(lm.getServerFullMessage(), new bedwarsq$4() {
                @Override
                public void bedwars2() {
                    bedwarsb.this.kick(e, lm.getServerFullMessage());
                }
            }, kp);
        } else if (gm.bedwarsF() || gm.bedwarsL_2()) {
            p.setMetadata(net.quadavan.bedwars.bedwarsd.bedwars2(""), new FixedMetadataValue(net.quadavan.bedwars.bedwarsu.bedwars2_7(), net.quadavan.bedwars._40.Fireworks.bedwars2("")));
        } else if (gm.bedwars2_8()) {
            bedwarsy.runFiltered(lm.getGameEndedKickMessage(), new bedwarsq$4() {
                @Override
                public void bedwars2() {
                    bedwarsb.this.kick(e, lm.getGameEndedKickMessage());
                }
            }, kp);
        } else if (gm.bedwarsG_2()) {
            if (sm.isRejoinEnabled() && canRejoin(p.getUniqueId())) {
                p.setMetadata(net.quadavan.bedwars.bedwarsd.bedwars2(""), new FixedMetadataValue(net.quadavan.bedwars.bedwarsu.bedwars2_7(), net.quadavan.bedwars._40.Fireworks.bedwars2("")));
            } else if (sm.isSpectatorJoinEnabled()) {
                String perm;
                if ((perm = sm.getSpectatorJoinPermission()).equals(net.quadavan.bedwars.bedwarsd.bedwars2("")) ||
                        p.hasPermission(perm)) {
                    p.setMetadata(net.quadavan.bedwars._40.Fireworks.bedwars2(""), new FixedMetadataValue(net.quadavan.bedwars.bedwarsu.bedwars2_7(), net.quadavan.bedwars.bedwarsd.bedwars2("")));
                } else {
                    bedwarsy.runFiltered(lm.getGameRunningKickMessage(), new bedwarsq$4() {
                        @Override
                        public void bedwars2() {
                            bedwarsb.this.kick(e, lm.getGameRunningKickMessage());
                        }
                    }, kp);
                }
            } else {
                bedwarsy.runFiltered(lm.getGameRunningKickMessage(), new bedwarsq$4() {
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

        final net.quadavan.bedwars._5._40.bedwarsv sm = net.quadavan.bedwars.bedwarsu.bedwars2_15();
        Long time = quitTimes.remove(id);
        Long currentTime = System.currentTimeMillis();
        net.quadavan.bedwars.bedwarsw stats = net.quadavan.bedwars.bedwarsw.bedwars2(id);
        if ((currentTime - time) / 1000 < sm.getRejoinTime() && stats.bedwarsl() < sm.getMaxRejoins()) {
            return true;
        }
        return false;
    }
}
