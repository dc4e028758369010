/*
 * Turns a player's snowball into a silverfish. When the snowball lands, a silverfish named after
 * the shooter spawns at the impact point, is added to the shooter's team entity list and gets a
 * scheduled task bound to that silverfish and team.
 */
package net.quadavan.bedwars._30._40;

import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars._5._40.bedwarsv;
import net.quadavan.bedwars.bedwarsa;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class bedwarsq implements Listener {

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {

        Projectile projectile;

        if (!(((projectile = event.getEntity()) instanceof Snowball)) || !(projectile.getShooter() instanceof Player)) return;

        bedwarsh messages = bedwarsu.getMessages();
        bedwarsv settings = bedwarsu.getSettings();
        Location loc = projectile.getLocation();

        Player player = (Player) projectile.getShooter();
        net.quadavan.bedwars._11.bedwarsq team = net.quadavan.bedwars._11.bedwarsq.getTeam(player);

        // A shooter with no team gets nothing, and the limit is inclusive: with a limit of 3 and 3
        // silverfish already counted for the team, no new one spawns.
        if (team == null || team.countEntities(Silverfish.class) >= settings.getSilverfishLimit()) return;

        Silverfish silverfish = (Silverfish) loc.getWorld().spawnEntity(loc, EntityType.SILVERFISH);
        silverfish.setCustomNameVisible(true);
        // replaceAll treats the placeholder as a regular expression.
        silverfish.setCustomName(messages.getSilverfishName().replaceAll(bedwarsa.bedwars2(""), player.getName()));
        team.getEntities().add(silverfish);
        net.quadavan.bedwars._51.TaskScheduler.addTask(new net.quadavan.bedwars._51._40.bedwarsj(silverfish, team));
    }
}
