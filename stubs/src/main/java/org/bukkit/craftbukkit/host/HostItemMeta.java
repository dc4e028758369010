// Stand-in for CraftBukkit's item metas (shared by all versions): the meta of an ItemStack, and its kinds for
// leather armour, skulls and fireworks. Two metas are equal when their kind and all they hold are.
package org.bukkit.craftbukkit.host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

    /** A new meta of the kind the material takes (none for air). */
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

    /** A copy of the meta as the kind the material takes: of another kind, it keeps name, lore and enchantments. */
    public static ItemMeta asMetaFor(ItemMeta meta, Material material) {
        HostItemMeta result = (HostItemMeta) forMaterial(material);
        if (result != null && result.getClass() == meta.getClass()) {
            return meta.clone();
        } else if (result != null) {
            result.copyBase((HostItemMeta) meta);
        }
        return result;
    }

    private void copyBase(HostItemMeta other) {
        displayName = other.displayName;
        lore = other.lore == null ? null : new ArrayList<String>(other.lore);
        enchantments = new LinkedHashMap<Enchantment, Integer>(other.enchantments);
    }

    /** What the meta holds, in an order its kind gives. */
    protected List<Object> state() { return new ArrayList<Object>(Arrays.asList(displayName, lore, enchantments)); }

    /** Nothing is set. */
    public boolean isEmpty() {
        for (Object value : state()) {
            if (value != null && !value.equals(Collections.emptyList()) && !value.equals(Collections.emptyMap())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getDisplayName() { return displayName; }

    @Override
    public void setDisplayName(String name) { displayName = name; }

    @Override
    public List<String> getLore() { return lore == null ? null : new ArrayList<String>(lore); }

    @Override
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<String>(lore); }

    /** Here every enchantment is taken at any level. */
    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        return !Integer.valueOf(level).equals(enchantments.put(enchantment, level));
    }

    @Override
    public HostItemMeta clone() {
        try {
            HostItemMeta copy = (HostItemMeta) super.clone();
            copy.copyBase(this);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((HostItemMeta) o).state().equals(state());
    }

    @Override
    public int hashCode() { return state().hashCode(); }

    @Override
    public String toString() { return getClass().getSimpleName() + state(); }

    /** Leather armour's meta: its dye colour. */
    public static class Leather extends HostItemMeta implements LeatherArmorMeta {
        private Color color;

        @Override
        protected List<Object> state() {
            List<Object> state = super.state();
            state.add(color);
            return state;
        }

        @Override
        public void setColor(Color color) { this.color = color; }

        @Override
        public Leather clone() { return (Leather) super.clone(); }
    }

    /** A skull's meta: whose head it is. */
    public static class Skull extends HostItemMeta implements SkullMeta {
        private String owner;

        @Override
        protected List<Object> state() {
            List<Object> state = super.state();
            state.add(owner);
            return state;
        }

        @Override
        public boolean setOwner(String owner) {
            this.owner = owner;
            return true;
        }

        @Override
        public Skull clone() { return (Skull) super.clone(); }
    }

    /** A firework's meta: its effects. */
    public static class Firework extends HostItemMeta implements FireworkMeta {
        private List<FireworkEffect> effects = new ArrayList<FireworkEffect>();

        @Override
        protected List<Object> state() {
            List<Object> state = super.state();
            state.add(effects);
            return state;
        }

        @Override
        public void addEffect(FireworkEffect effect) { effects.add(effect); }

        @Override
        public Firework clone() {
            Firework copy = (Firework) super.clone();
            copy.effects = new ArrayList<FireworkEffect>(effects);
            return copy;
        }
    }
}
