// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_10_R1.entity.CraftTNTPrimed (server version v1_10_R1): the TNTPrimed kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_10_R1.entity;

import org.bukkit.entity.TNTPrimed;

public class CraftTNTPrimed extends CraftEntity implements TNTPrimed {
}
