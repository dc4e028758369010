// Stand-in for the Bukkit API type org.bukkit.block.BlockFace (the clicked face of a PlayerInteractEvent).
package org.bukkit.block;

public enum BlockFace {
    NORTH, EAST, SOUTH, WEST, UP, DOWN, SELF
}
