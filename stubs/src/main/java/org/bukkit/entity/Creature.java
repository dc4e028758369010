// Stand-in for the Bukkit API type org.bukkit.entity.Creature: a mob that can target another entity.
package org.bukkit.entity;

public interface Creature extends LivingEntity {
    LivingEntity getTarget();

    void setTarget(LivingEntity target);
}
