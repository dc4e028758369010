// Stand-in for the Bukkit API type org.bukkit.entity.TNTPrimed.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
    int getFuseTicks();

    void setFuseTicks(int fuseTicks);
}
