// Stand-in for the Bukkit API's org.bukkit.SkullType: the position gives the skull item's data value (PLAYER = 3).
package org.bukkit;

public enum SkullType {
    SKELETON, WITHER, ZOMBIE, PLAYER
}
