// Stand-in for the Bukkit API type org.bukkit.entity.Fireball (an Explosive projectile).
package org.bukkit.entity;

public interface Fireball extends Projectile {
    float getYield();

    void setYield(float yield);
}
