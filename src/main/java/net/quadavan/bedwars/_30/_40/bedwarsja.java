/*
 * Handles combat events: a death updates the killer's statistics and sets the death message,
 * dropping below Y 0 while alive in play counts as a death, and damage is cancelled while waiting,
 * for out-of-play players, for falls when fall damage is off, between teammates when friendly fire
 * is off and against a team's own entities when team mob damage is off. Both death paths store the
 * player's armor in savedArmor before passing the player to the game's handleDeath.
 */
package net.quadavan.bedwars._30._40;

import java.util.HashMap;
import java.util.Map;

import net.quadavan.bedwars._11.Callback;
import net.quadavan.bedwars._21.bedwarsy;
import net.quadavan.bedwars._70.ConfigException;
import net.quadavan.bedwars.bedwarsm;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class bedwarsja implements Listener {
    /**
     * Keyed by the Player object; each later death or fall replaces that player's previous
     * snapshot.
     */
    public static Map<Player, ItemStack[]> savedArmor = new HashMap<Player, ItemStack[]>();

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        final net.quadavan.bedwars._5._40.bedwarsh lm = net.quadavan.bedwars.bedwarsu.getMessages();
        final bedwarsm gm = net.quadavan.bedwars.bedwarsu.getGame();
        final Player deadPlayer = e.getEntity();
        final Player killer = deadPlayer.getKiller();
        final net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(deadPlayer);
        // A kill counts as final only when the victim has a team whose bed is already destroyed at
        // the moment of death.
        Boolean bedDestroyed = team != null && team.isBedDestroyed();
        // Clearing the drops means nothing falls to the ground when a player dies.
        e.getDrops().clear();
        if (killer != null) {
            net.quadavan.bedwars.PlayerStats stats = net.quadavan.bedwars.PlayerStats.get(killer);
            // The lifetime and per-game kill counters both rise by one; final kills update their
            // own pair the same way.
            stats.setKills(stats.getKills() + 1);
            stats.setGameKills(stats.getGameKills() + 1);
            if (bedDestroyed) {
                stats.setFinalKills(stats.getFinalKills() + 1);
                stats.setGameFinalKills(stats.getGameFinalKills() + 1);
            }
            net.quadavan.bedwars._40.bedwarsy.runFiltered(lm.getKillMessage(), new Callback() {
                @Override
                public void bedwars2() {
                    // replaceAll treats each placeholder as a regular expression, and the victim's
                    // name is substituted before the killer's.
                    String message = net.quadavan.bedwars.bedwarsu.getPrefix() +
                            lm.getKillMessage().replaceAll(bedwarsy.bedwars2(""), deadPlayer.getName())
                            .replaceAll(bedwarsm.bedwars2(""), killer.getName());
                    if (bedDestroyed) message += bedwarsy.bedwars2("") + lm.getFinalKillSuffix();
                    e.setDeathMessage(message);
                }
            });
        } else {
            net.quadavan.bedwars._40.bedwarsy.runFiltered(lm.getDeathMessage(), new Callback() {
                @Override
                public void bedwars2() {
                    e.setDeathMessage(net.quadavan.bedwars.bedwarsu.getPrefix() +
                            lm.getDeathMessage().replaceAll(ConfigException.bedwars2(""), deadPlayer.getName()));
                }
            });
        }
        // Armor is captured before handleDeath, so the snapshot holds what the player wore when
        // dying.
        savedArmor.put(deadPlayer, deadPlayer.getInventory().getArmorContents());
        gm.handleDeath(deadPlayer);
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        // Move events also fire for head turns; returning while the block coordinates are
        // unchanged skips the work until the player enters a new block.
        if (e.getFrom().getBlockX() == e.getTo().getBlockX() &&
                e.getFrom().getBlockY() == e.getTo().getBlockY() &&
                e.getFrom().getBlockZ() == e.getTo().getBlockZ()) {
            return;
        }
        final net.quadavan.bedwars._5._40.bedwarsh lm = net.quadavan.bedwars.bedwarsu.getMessages();
        final Player p = e.getPlayer();
        final bedwarsm gm = net.quadavan.bedwars.bedwarsu.getGame();
        if (gm.isPlaying()) {
            if (gm.getAlivePlayers().contains(p)) {
                // This void death raises no death event, so no killer is credited and the message
                // is broadcast instead of being set on an event.
                if (e.getTo().getY() < 0) {
                    savedArmor.put(p, p.getInventory().getArmorContents());
                    gm.handleDeath(p);
                    net.quadavan.bedwars._40.bedwarsy.runFiltered(lm.getDeathMessage(), new Callback() {
                        @Override
                        public void bedwars2() {
                            Bukkit.broadcastMessage(net.quadavan.bedwars.bedwarsu.getPrefix() +
                                    lm.getDeathMessage().replaceAll(net.quadavan.bedwars.MaterialData.bedwars2(""), p.getName()));
                        }
                    });
                }
            }
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent e) {
        final bedwarsm gm = net.quadavan.bedwars.bedwarsu.getGame();
        // While waiting, damage to any entity is cancelled, not only damage to players.
        if (gm.isWaiting()) {
            e.setCancelled(true);
        } else if (e.getEntity() instanceof Player) {
            if (gm.isOutOfPlay((Player) e.getEntity())
                || (!net.quadavan.bedwars.bedwarsu.getSettings().isFallDamage()
                    && e.getCause() == EntityDamageEvent.DamageCause.FALL)) {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
        final bedwarsm gm = net.quadavan.bedwars.bedwarsu.getGame();
        if (gm.isWaiting()) {
            e.setCancelled(true);
            return;
        }
        final net.quadavan.bedwars._5._40.bedwarsv sm = net.quadavan.bedwars.bedwarsu.getSettings();
        Entity victime = e.getEntity();
        Entity raideur;
        // An attacker who is out of play never deals damage, whatever the victim.
        if ((raideur = e.getDamager()) instanceof Player && gm.isOutOfPlay((Player) raideur)) {
            e.setCancelled(true);
            return;
        }

        // Friendly fire covers melee and projectiles shot by a player; for a projectile the
        // shooter is the one checked against the victim's team.
        if (victime instanceof Player &&
                (raideur instanceof Player ||
                        (raideur instanceof Projectile &&
                                ((Projectile) raideur).getShooter() instanceof Player))
                && !sm.isFriendlyFire()) {
            net.quadavan.bedwars._11.bedwarsq team;
            if ((team = net.quadavan.bedwars._11.bedwarsq.getTeam((Player) victime)) != null) {
                // Example: a player on team A hit by an arrow from a teammate on A takes no
                // damage, while the same arrow from a player on team B goes through.
                if (team.getPlayers().contains(
                        raideur instanceof Player ? (Player) raideur :
                            (Player) ((Projectile) raideur).getShooter())) {
                    e.setCancelled(true);
                }
            }
        }
        // Sinon, annule si l'entité visée figure parmi les entités de la partie de l'attaquant
        else {
            net.quadavan.bedwars._11.bedwarsq team;
            // This branch also runs when friendly fire is enabled, so entity protection still
            // applies; only direct hits by a player are checked against that player's team
            // entities.
            if (raideur instanceof Player && !sm.isTeamMobDamage()) {
                if ((team = net.quadavan.bedwars._11.bedwarsq.getTeam((Player) raideur)) != null && team.getEntities().contains(victime)) {
                    e.setCancelled(true);
                }
            }
        }
    }
}
