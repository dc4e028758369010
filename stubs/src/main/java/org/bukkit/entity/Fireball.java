// Stand-in for the Bukkit API's org.bukkit.entity.Fireball.
package org.bukkit.entity;

public interface Fireball extends Projectile {
    void setYield(float yield);
}
