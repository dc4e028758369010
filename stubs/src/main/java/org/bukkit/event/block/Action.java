// Stand-in for the Bukkit API's org.bukkit.event.block.Action: what a PlayerInteractEvent's player did.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR, PHYSICAL
}
