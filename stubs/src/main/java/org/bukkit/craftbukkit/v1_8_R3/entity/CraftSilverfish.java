// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftSilverfish (server version v1_8_R3): the Silverfish kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.Silverfish;

public class CraftSilverfish extends CraftCreature implements Silverfish {
}
