package net.quadavan.bedwars;

import org.bukkit.scheduler.BukkitRunnable;

class bedwarsu$3 extends BukkitRunnable {

	final bedwarsu owner;

	bedwarsu$3(bedwarsu owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		this.owner.bedwars2_18();
	}

}
