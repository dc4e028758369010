/*
 * Scheduler task whose run calls loadLocations on the plugin instance given to its constructor.
 */
package net.quadavan.bedwars;

import org.bukkit.scheduler.BukkitRunnable;

class LocationLoadTask extends BukkitRunnable {

	final bedwarsu owner;

	LocationLoadTask(bedwarsu owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		this.owner.loadLocations();
	}

}
