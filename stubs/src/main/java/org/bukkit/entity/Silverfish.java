// Stand-in for the Bukkit API's org.bukkit.entity.Silverfish.
package org.bukkit.entity;

public interface Silverfish extends Creature {
}
