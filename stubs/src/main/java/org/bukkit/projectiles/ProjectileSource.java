// Stand-in for the Bukkit API type org.bukkit.projectiles.ProjectileSource: what shot a projectile.
package org.bukkit.projectiles;

import org.bukkit.entity.Projectile;

public interface ProjectileSource {
    <T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
