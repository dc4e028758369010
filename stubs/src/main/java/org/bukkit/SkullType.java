// Stand-in for the Bukkit API type org.bukkit.SkullType: the order gives the skull item's data value (PLAYER = 3).
package org.bukkit;

public enum SkullType {
    SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER
}
