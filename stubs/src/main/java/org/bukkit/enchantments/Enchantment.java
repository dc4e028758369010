// Stand-in for the Bukkit API type org.bukkit.enchantments.Enchantment: enchantments by id and name, with the static
// registry. As on a real server, the registry stops taking new entries once the server has registered its own
// (the private static field acceptingNew is false).
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
    private static final Map<Integer, Enchantment> byId = new HashMap<Integer, Enchantment>();
    private static final Map<String, Enchantment> byName = new HashMap<String, Enchantment>();
    private static boolean acceptingNew = false;

    public static final Enchantment PROTECTION_ENVIRONMENTAL = server(0, "PROTECTION_ENVIRONMENTAL", 4, EnchantmentTarget.ARMOR);
    public static final Enchantment PROTECTION_FIRE = server(1, "PROTECTION_FIRE", 4, EnchantmentTarget.ARMOR);
    public static final Enchantment PROTECTION_FALL = server(2, "PROTECTION_FALL", 4, EnchantmentTarget.ARMOR_FEET);
    public static final Enchantment PROTECTION_EXPLOSIONS = server(3, "PROTECTION_EXPLOSIONS", 4, EnchantmentTarget.ARMOR);
    public static final Enchantment PROTECTION_PROJECTILE = server(4, "PROTECTION_PROJECTILE", 4, EnchantmentTarget.ARMOR);
    public static final Enchantment WATER_WORKER = server(6, "WATER_WORKER", 1, EnchantmentTarget.ARMOR_HEAD);
    public static final Enchantment THORNS = server(7, "THORNS", 3, EnchantmentTarget.ARMOR_TORSO);
    public static final Enchantment DAMAGE_ALL = server(16, "DAMAGE_ALL", 5, EnchantmentTarget.WEAPON);
    public static final Enchantment KNOCKBACK = server(19, "KNOCKBACK", 2, EnchantmentTarget.WEAPON);
    public static final Enchantment FIRE_ASPECT = server(20, "FIRE_ASPECT", 2, EnchantmentTarget.WEAPON);
    public static final Enchantment DIG_SPEED = server(32, "DIG_SPEED", 5, EnchantmentTarget.TOOL);
    public static final Enchantment DURABILITY = server(34, "DURABILITY", 3, EnchantmentTarget.TOOL);
    public static final Enchantment ARROW_DAMAGE = server(48, "ARROW_DAMAGE", 5, EnchantmentTarget.BOW);
    public static final Enchantment ARROW_KNOCKBACK = server(49, "ARROW_KNOCKBACK", 2, EnchantmentTarget.BOW);
    public static final Enchantment ARROW_INFINITE = server(51, "ARROW_INFINITE", 1, EnchantmentTarget.BOW);

    private final int id;

    public Enchantment(int id) {
        this.id = id;
    }

    @Deprecated
    public int getId() {
        return id;
    }

    public abstract String getName();

    public abstract int getMaxLevel();

    public abstract int getStartLevel();

    public abstract EnchantmentTarget getItemTarget();

    public abstract boolean conflictsWith(Enchantment other);

    public abstract boolean canEnchantItem(ItemStack item);

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Enchantment && ((Enchantment) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "Enchantment[" + id + ", " + getName() + "]";
    }

    public static void registerEnchantment(Enchantment enchantment) {
        if (byId.containsKey(enchantment.id) || byName.containsKey(enchantment.getName())) {
            throw new IllegalArgumentException("Cannot set already-set enchantment");
        } else if (!isAcceptingRegistrations()) {
            throw new IllegalStateException("No longer accepting new enchantments (can only be done by the server implementation)");
        }
        byId.put(enchantment.id, enchantment);
        byName.put(enchantment.getName(), enchantment);
    }

    public static boolean isAcceptingRegistrations() {
        return acceptingNew;
    }

    public static void stopAcceptingRegistrations() {
        acceptingNew = false;
    }

    public static Enchantment getByName(String name) {
        return byName.get(name);
    }

    /** The server's own enchantments, registered as the server starts. */
    private static Enchantment server(int id, String name, int maxLevel, EnchantmentTarget target) {
        Enchantment enchantment = new Builtin(id, name, maxLevel, target);
        byId.put(id, enchantment);
        byName.put(name, enchantment);
        return enchantment;
    }

    private static final class Builtin extends Enchantment {
        private final String name;
        private final int maxLevel;
        private final EnchantmentTarget target;

        Builtin(int id, String name, int maxLevel, EnchantmentTarget target) {
            super(id);
            this.name = name;
            this.maxLevel = maxLevel;
            this.target = target;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getMaxLevel() {
            return maxLevel;
        }

        @Override
        public int getStartLevel() {
            return 1;
        }

        @Override
        public EnchantmentTarget getItemTarget() {
            return target;
        }

        @Override
        public boolean conflictsWith(Enchantment other) {
            return false;
        }

        @Override
        public boolean canEnchantItem(ItemStack item) {
            return true;
        }
    }
}
