// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R2.entity.CraftSilverfish (server version v1_8_R2): the Silverfish kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R2.entity;

import org.bukkit.entity.Silverfish;

public class CraftSilverfish extends CraftCreature implements Silverfish {
}
