// Stand-in for the Bukkit API's org.bukkit.enchantments.Enchantment: enchantments by name, the server's and those
// plug-ins register.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {
    private static final Map<String, Enchantment> byName = new HashMap<String, Enchantment>();

    public static final Enchantment PROTECTION_ENVIRONMENTAL = server("PROTECTION_ENVIRONMENTAL"),
            WATER_WORKER = server("WATER_WORKER"), DAMAGE_ALL = server("DAMAGE_ALL"), DIG_SPEED = server("DIG_SPEED");

    /**
     * The id is dropped here, while Bukkit's Enchantment keeps it for getId.
     */
    public Enchantment(int id) {}

    public abstract String getName();

    /** A name taken already may not be registered again. */
    public static void registerEnchantment(Enchantment enchantment) {
        // Bukkit also refuses an id taken already, and refuses all registrations once the server
        // stops accepting them.
        synchronized (byName) {
            if (byName.containsKey(enchantment.getName())) {
                throw new IllegalArgumentException(enchantment.getName() + " is registered already");
            }
            byName.put(enchantment.getName(), enchantment);
        }
    }

    public static Enchantment getByName(String name) {
        synchronized (byName) {
            return byName.get(name);
        }
    }

    private static Enchantment server(String name) {
        Enchantment enchantment = new Enchantment(0) {
            @Override
            public String getName() { return name; }
        };
        registerEnchantment(enchantment);
        return enchantment;
    }

    @Override
    public String toString() { return "Enchantment " + getName(); }
}
