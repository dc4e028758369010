package net.quadavan.bedwars._21;

import static org.junit.jupiter.api.Assertions.*;

import net.quadavan.bedwars.ServerFixture;
import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars._11.bedwarsq;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ShopItemTest {

    @Test
    void buyingTakesThePriceAndGivesTheItem() throws Exception {
        HostServer server = ServerFixture.start("v1_8_R3");
        bedwarsq.getTeams().clear();
        bedwarsq.createTeam("", new MaterialData(Material.WOOL, (byte) 14), "", ChatColor.RED);
        Player p = server.connect("Buyer");
        bedwarsq.getTeams().get(0).bedwarsH(p);
        p.getInventory().setItem(0, new ItemStack(Material.IRON_INGOT, 2));
        p.getInventory().setItem(5, new ItemStack(Material.IRON_INGOT, 3));
        ItemStack icon = new ItemStack(Material.WOOL), iron = new ItemStack(Material.IRON_INGOT);
        // the key is a hidden string like the action keys: it names the team wool action
        String key = net.quadavan.bedwars.bedwarsj.bedwars2_3("");
        bedwarsy wool = new bedwarsf(icon, iron, 3, 1, 1, key);
        // after the failed start the messages config is null: the closing message throws
        assertThrows(NullPointerException.class, () -> wool.bedwarsJ(p));
        assertEquals(2, count(p, Material.IRON_INGOT));
        assertEquals(16, count(p, Material.WOOL));
        assertEquals(14, p.getInventory().getItem(p.getInventory().first(Material.WOOL)).getDurability());
        assertFalse(wool.bedwarsJ(p));
        // an unknown key is reported on the console with the messages prefix, also null after the failed start
        assertThrows(NullPointerException.class, () -> new bedwarsf(icon, iron, 1, 1, 1, "unknown").bedwarsJ(p));
        assertEquals(2, count(p, Material.IRON_INGOT));
        assertEquals(16, count(p, Material.WOOL));
        assertThrows(NullPointerException.class, () -> new bedwarsf(icon, iron, 2, 1, 1, key).bedwarsJ(p));
        assertEquals(0, count(p, Material.IRON_INGOT));
        server.shutdown();
    }

    private static int count(Player p, Material type) {
        int n = 0;
        for (ItemStack i : p.getInventory().getContents()) {
            n += i != null && i.getType() == type ? i.getAmount() : 0;
        }
        return n;
    }
}
