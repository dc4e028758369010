// Stand-in for the Bukkit API's org.bukkit.Material: the 1.8 names the plug-in uses, with their numeric ids (the
// plug-in's configs give items by id) and stack sizes (64 unless given).
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), DISPENSER(23), BED_BLOCK(26), WOOL(35), TNT(46), FURNACE(61), BEACON(138), ANVIL(145),
    ARROW(262), IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267, 1), WOOD_SWORD(268, 1), WOOD_PICKAXE(270, 1),
    STONE_SWORD(272, 1), DIAMOND_SWORD(276, 1), GOLD_SWORD(283, 1), LEATHER_HELMET(298, 1),
    LEATHER_CHESTPLATE(299, 1), LEATHER_LEGGINGS(300, 1), LEATHER_BOOTS(301, 1), CHAINMAIL_HELMET(302, 1),
    CHAINMAIL_CHESTPLATE(303, 1), CHAINMAIL_LEGGINGS(304, 1), CHAINMAIL_BOOTS(305, 1), IRON_HELMET(306, 1),
    IRON_CHESTPLATE(307, 1), IRON_LEGGINGS(308, 1), IRON_BOOTS(309, 1), DIAMOND_HELMET(310, 1),
    DIAMOND_CHESTPLATE(311, 1), DIAMOND_LEGGINGS(312, 1), DIAMOND_BOOTS(313, 1), PAPER(339), EGG(344, 16),
    BED(355, 1), MONSTER_EGG(383), FIREBALL(385), SKULL_ITEM(397), FIREWORK(401), NAME_TAG(421);

    private final int id, maxStack;

    Material(int id) { this(id, 64); }

    Material(int id, int maxStack) {
        this.id = id;
        this.maxStack = maxStack;
    }

    public int getId() { return id; }

    public int getMaxStackSize() { return maxStack; }

    /**
     * An id left out of this enum gives null here, though Bukkit's full enum has a material for
     * it.
     */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
