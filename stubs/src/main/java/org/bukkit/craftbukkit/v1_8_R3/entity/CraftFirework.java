// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework (server version v1_8_R3): the Firework kind of entity
// (the state and behaviour are in HostEntity).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.Firework;

public class CraftFirework extends CraftEntity implements Firework {
}
