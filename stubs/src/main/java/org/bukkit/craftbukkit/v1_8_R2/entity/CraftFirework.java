// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R2.entity.CraftFirework (server version v1_8_R2): the Firework kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R2.entity;

import org.bukkit.entity.Firework;

public class CraftFirework extends CraftEntity implements Firework {
}
