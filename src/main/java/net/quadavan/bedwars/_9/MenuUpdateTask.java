package net.quadavan.bedwars._9;

import java.util.ArrayList;

import net.quadavan.bedwars._51.ScheduledTask;

// Every second, rebuilds the open menus whose content changes (team selector, teleporter, setup lists)
public class MenuUpdateTask extends ScheduledTask {

    public MenuUpdateTask() {
        super(MenuUpdateTask.class.getName(), 20);
    }

    @Override
    public void bedwarsJ() {
        for (Menu menu : new ArrayList<>(Menu.openMenus.values())) {
            if (menu.isRefreshed()) {
                menu.update();
            }
        }
    }
}
