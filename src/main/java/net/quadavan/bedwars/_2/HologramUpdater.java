/*
 * A background thread asks the server thread to rotate a hologram about every 10 ms, until the
 * game reports that it is ending.
 */
package net.quadavan.bedwars._2;

import net.quadavan.bedwars._10._40.bedwarsj;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Bukkit;

public class HologramUpdater extends Thread {
    bedwarsj hologram;

    public HologramUpdater(bedwarsj hologram) {
        this.hologram = hologram;
    }

    public void run() {
        while(true) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                // An interrupt only prints the trace, and the loop carries on.
                e.printStackTrace();
            }

            if(bedwarsu.getGame().isEnding()) {
                this.stop();
                return;
            }

            // the stand turns on the server thread, which owns the world's entities
            Bukkit.getScheduler().runTask(bedwarsu.bedwars2_7(), this.hologram::rotate);
        }
    }
}
