// Stand-in for the Bukkit API's org.bukkit.block.BlockFace.
package org.bukkit.block;

public enum BlockFace {
    UP
}
