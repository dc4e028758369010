// Stand-in for the Bukkit API's org.bukkit.Sound: the plug-in looks sounds up by name, in the style of 1.8 or of
// 1.9 and later after the server's version; a few of each style.
package org.bukkit;

public enum Sound {
    CLICK, LEVEL_UP, NOTE_PLING, ORB_PICKUP, VILLAGER_NO, ENDERMAN_TELEPORT,
    UI_BUTTON_CLICK, ENTITY_PLAYER_LEVELUP, BLOCK_NOTE_PLING, ENTITY_EXPERIENCE_ORB_PICKUP, ENTITY_VILLAGER_NO,
    ENTITY_ENDERMEN_TELEPORT
}
