package net.quadavan.bedwars._9;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

// Base of the chest menus: a menu fills its buttons in bedwarsJ() when it is opened or rebuilt,
// the inventory listener (_30._40) routes clicks to the buttons and drops the menu when it is closed.
public abstract class Menu {
    // the menu each player has open
    public static Map<UUID, Menu> openMenus = new HashMap<>();

    // the viewer
    public Player player;

    private String title;
    private int size;
    private boolean refresh;
    private MenuButton[] buttons;
    private Inventory inventory;

    public Menu(String title, int size, Player player, boolean refresh) {
        this.title = title;
        this.size = size;
        this.player = player;
        this.refresh = refresh;
        this.buttons = new MenuButton[size];
    }

    // fills the buttons
    public abstract void bedwarsJ();

    public void setButton(Integer slot, MenuButton button) {
        buttons[slot] = button;
    }

    public MenuButton[] getButtons() {
        return buttons;
    }

    // opens the menu
    public void open() {
        inventory = Bukkit.createInventory(null, size, title);
        fill();
        player.openInventory(inventory);
        // after opening: opening closes the previous menu, whose close removes the player's entry
        openMenus.put(player.getUniqueId(), this);
    }

    boolean isRefreshed() {
        return refresh;
    }

    // rebuilds the buttons of an open menu (the menu update task, every second)
    void update() {
        fill();
    }

    private void fill() {
        buttons = new MenuButton[size];
        bedwarsJ();
        for (int slot = 0; slot < size; slot++) {
            inventory.setItem(slot, buttons[slot] == null ? null : buttons[slot].getItem());
        }
    }
}
