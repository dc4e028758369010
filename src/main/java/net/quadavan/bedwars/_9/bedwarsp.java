package net.quadavan.bedwars._9;

import java.util.ArrayList;

import net.quadavan.bedwars._51.ScheduledTask;

// Every second, rebuilds the open menus whose content changes (team selector, teleporter, setup lists)
public class bedwarsp extends ScheduledTask {

    public bedwarsp() {
        super(bedwarsp.class.getName(), 20);
    }

    @Override
    public void bedwarsJ() {
        for (bedwarsj menu : new ArrayList<>(bedwarsj.bedwarsp_2.values())) {
            if (menu.isRefreshed()) {
                menu.update();
            }
        }
    }
}
