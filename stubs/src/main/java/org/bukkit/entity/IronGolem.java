// Stand-in for the Bukkit API's org.bukkit.entity.IronGolem.
package org.bukkit.entity;

public interface IronGolem extends Creature {
}
