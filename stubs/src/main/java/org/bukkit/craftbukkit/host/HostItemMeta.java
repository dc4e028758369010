// Stand-in for CraftBukkit's item metas (shared by all versions): the ItemMeta behind an ItemStack, with the
// leather-armour, skull and firework kinds.
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class HostItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private LinkedHashMap<Enchantment, Integer> enchantments;

    /** A new, empty meta of the kind the material takes (null for air). */
    public static ItemMeta forMaterial(Material material) {
        switch (material) {
        case AIR:
            return null;
        case LEATHER_HELMET:
        case LEATHER_CHESTPLATE:
        case LEATHER_LEGGINGS:
        case LEATHER_BOOTS:
            return new Leather();
        case SKULL_ITEM:
            return new Skull();
        case FIREWORK:
            return new Firework();
        default:
            return new HostItemMeta();
        }
    }

    /** The meta converted to the kind the material takes, keeping what applies. */
    public static ItemMeta asMetaFor(ItemMeta meta, Material material) {
        HostItemMeta result = (HostItemMeta) forMaterial(material);
        if (result != null) {
            result.copyFrom((HostItemMeta) meta);
        }
        return result;
    }

    protected void copyFrom(HostItemMeta other) {
        displayName = other.displayName;
        lore = other.lore == null ? null : new ArrayList<String>(other.lore);
        enchantments = other.enchantments == null ? null : new LinkedHashMap<Enchantment, Integer>(other.enchantments);
    }

    public boolean isEmpty() {
        return displayName == null && !hasLore() && !hasEnchants();
    }

    @Override
    public boolean hasDisplayName() {
        return displayName != null && displayName.length() > 0;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public boolean hasEnchants() {
        return enchantments != null && !enchantments.isEmpty();
    }

    @Override
    public boolean hasEnchant(Enchantment ench) {
        return hasEnchants() && enchantments.containsKey(ench);
    }

    @Override
    public int getEnchantLevel(Enchantment ench) {
        Integer level = hasEnchants() ? enchantments.get(ench) : null;
        return level == null ? 0 : level;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return hasEnchants() ? new LinkedHashMap<Enchantment, Integer>(enchantments)
                : new LinkedHashMap<Enchantment, Integer>();
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreRestrictions) {
        if (enchantments == null) {
            enchantments = new LinkedHashMap<Enchantment, Integer>(4);
        }
        if (ignoreRestrictions || level >= ench.getStartLevel() && level <= ench.getMaxLevel()) {
            Integer old = enchantments.put(ench, level);
            return old == null || old != level;
        }
        return false;
    }

    @Override
    public boolean removeEnchant(Enchantment ench) {
        return hasEnchants() && enchantments.remove(ench) != null;
    }

    @Override
    public HostItemMeta clone() {
        try {
            HostItemMeta clone = (HostItemMeta) super.clone();
            clone.copyFrom(this);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof HostItemMeta) || object.getClass() != getClass()) {
            return false;
        }
        HostItemMeta that = (HostItemMeta) object;
        return (hasDisplayName() ? that.hasDisplayName() && displayName.equals(that.displayName) : !that.hasDisplayName())
                && (hasLore() ? that.hasLore() && lore.equals(that.lore) : !that.hasLore())
                && (hasEnchants() ? that.hasEnchants() && enchantments.equals(that.enchantments) : !that.hasEnchants());
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 61 * hash + (hasDisplayName() ? displayName.hashCode() : 0);
        hash = 61 * hash + (hasLore() ? lore.hashCode() : 0);
        hash = 61 * hash + (hasEnchants() ? enchantments.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "ItemMeta{name=" + displayName + ", lore=" + lore + ", enchants=" + enchantments + "}";
    }

    /** The meta of leather armour: its dye colour. */
    public static class Leather extends HostItemMeta implements LeatherArmorMeta {
        static final Color DEFAULT_LEATHER_COLOR = Color.fromRGB(0xA06540);
        private Color color = DEFAULT_LEATHER_COLOR;

        @Override
        protected void copyFrom(HostItemMeta other) {
            super.copyFrom(other);
            if (other instanceof Leather) {
                color = ((Leather) other).color;
            }
        }

        @Override
        public boolean isEmpty() {
            return super.isEmpty() && color.equals(DEFAULT_LEATHER_COLOR);
        }

        @Override
        public Color getColor() {
            return color;
        }

        @Override
        public void setColor(Color color) {
            this.color = color == null ? DEFAULT_LEATHER_COLOR : color;
        }

        @Override
        public Leather clone() {
            return (Leather) super.clone();
        }

        @Override
        public boolean equals(Object object) {
            return super.equals(object) && color.equals(((Leather) object).color);
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 61 + color.hashCode();
        }
    }

    /** The meta of a skull item: the player whose head it is. */
    public static class Skull extends HostItemMeta implements SkullMeta {
        private String owner;

        @Override
        protected void copyFrom(HostItemMeta other) {
            super.copyFrom(other);
            if (other instanceof Skull) {
                owner = ((Skull) other).owner;
            }
        }

        @Override
        public boolean isEmpty() {
            return super.isEmpty() && !hasOwner();
        }

        @Override
        public String getOwner() {
            return owner;
        }

        @Override
        public boolean hasOwner() {
            return owner != null && owner.length() > 0;
        }

        @Override
        public boolean setOwner(String name) {
            if (name != null && name.length() > 16) {
                return false;
            }
            owner = name;
            return true;
        }

        @Override
        public Skull clone() {
            return (Skull) super.clone();
        }

        @Override
        public boolean equals(Object object) {
            return super.equals(object) && (hasOwner() ? owner.equals(((Skull) object).owner) : !((Skull) object).hasOwner());
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 61 + (hasOwner() ? owner.hashCode() : 0);
        }
    }

    /** The meta of a firework: its effects and flight power. */
    public static class Firework extends HostItemMeta implements FireworkMeta {
        private List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
        private int power;

        @Override
        protected void copyFrom(HostItemMeta other) {
            super.copyFrom(other);
            if (other instanceof Firework) {
                effects = new ArrayList<FireworkEffect>(((Firework) other).effects);
                power = ((Firework) other).power;
            } else {
                effects = new ArrayList<FireworkEffect>();
            }
        }

        @Override
        public boolean isEmpty() {
            return super.isEmpty() && effects.isEmpty() && power == 0;
        }

        @Override
        public void addEffect(FireworkEffect effect) {
            if (effect == null) {
                throw new IllegalArgumentException("Effect cannot be null");
            }
            effects.add(effect);
        }

        @Override
        public List<FireworkEffect> getEffects() {
            return new ArrayList<FireworkEffect>(effects);
        }

        @Override
        public int getPower() {
            return power;
        }

        @Override
        public void setPower(int power) {
            if (power < 0 || power > 128) {
                throw new IllegalArgumentException("Power cannot be less than zero or greater than 128");
            }
            this.power = power;
        }

        @Override
        public Firework clone() {
            return (Firework) super.clone();
        }

        @Override
        public boolean equals(Object object) {
            return super.equals(object) && effects.equals(((Firework) object).effects) && power == ((Firework) object).power;
        }

        @Override
        public int hashCode() {
            return (super.hashCode() * 61 + effects.hashCode()) * 61 + power;
        }
    }
}
