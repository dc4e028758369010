package net.quadavan.bedwars._2;

import net.quadavan.bedwars._10._40.bedwarsj;
import net.quadavan.bedwars.bedwarsu;

import org.spigotmc.AsyncCatcher;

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
                e.printStackTrace();
            }

            if(bedwarsu.bedwars2_9().bedwars2_8()) {
                this.stop();
                return;
            }

            AsyncCatcher.enabled = false;
            this.hologram.bedwarsg();
            AsyncCatcher.enabled = true;
        }
    }
}
