package net.quadavan.bedwars._9;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

// Base of the chest menus: a menu fills its buttons in bedwarsJ(), bedwars2() opens it,
// _30._40.bedwarsw routes clicks to the buttons and drops the menu when it is closed.
public abstract class bedwarsj {
    // the menu each player has open
    public static Map<UUID, bedwarsj> bedwarsp_2 = new HashMap<>();

    // the viewer
    public Player bedwarsu_2;

    private String title;
    private int size;
    private boolean refresh;
    private bedwarsq[] buttons;
    private Inventory inventory;

    public bedwarsj(String title, int size, Player player, boolean refresh) {
        this.title = title;
        this.size = size;
        this.bedwarsu_2 = player;
        this.refresh = refresh;
        this.buttons = new bedwarsq[size];
    }

    // fills the buttons
    public abstract void bedwarsJ();

    public void bedwars2(Integer slot, bedwarsq button) {
        buttons[slot] = button;
    }

    public bedwarsq[] bedwars2_3() {
        return buttons;
    }

    // opens the menu
    public void bedwars2() {
        inventory = Bukkit.createInventory(null, size, title);
        fill();
        bedwarsu_2.openInventory(inventory);
        // after opening: opening closes the previous menu, whose close removes the player's entry
        bedwarsp_2.put(bedwarsu_2.getUniqueId(), this);
    }

    boolean isRefreshed() {
        return refresh;
    }

    // rebuilds the buttons of an open menu (bedwarsp)
    void update() {
        fill();
    }

    private void fill() {
        buttons = new bedwarsq[size];
        bedwarsJ();
        for (int slot = 0; slot < size; slot++) {
            inventory.setItem(slot, buttons[slot] == null ? null : buttons[slot].getItem());
        }
    }
}
