// Stand-in for the Bukkit API type org.bukkit.Material: the 1.8 material names with their numeric ids and stack sizes
// (blocks and items an arena, its shop and its generators use; getMaterial(int) and getId() work for these ids).
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public enum Material {
    AIR(0),
    STONE(1),
    GRASS(2),
    DIRT(3),
    COBBLESTONE(4),
    WOOD(5),
    BEDROCK(7),
    WATER(8),
    STATIONARY_WATER(9),
    LAVA(10),
    STATIONARY_LAVA(11),
    SAND(12),
    GRAVEL(13),
    LOG(17),
    LEAVES(18),
    SPONGE(19),
    GLASS(20),
    DISPENSER(23),
    SANDSTONE(24),
    BED_BLOCK(26),
    WEB(30),
    WOOL(35),
    GOLD_BLOCK(41),
    IRON_BLOCK(42),
    TNT(46),
    BOOKSHELF(47),
    OBSIDIAN(49),
    TORCH(50),
    FIRE(51),
    WOOD_STAIRS(53),
    CHEST(54),
    DIAMOND_BLOCK(57),
    WORKBENCH(58),
    FURNACE(61),
    LADDER(65),
    SNOW_BLOCK(80),
    CLAY(82),
    FENCE(85),
    GLOWSTONE(89),
    STAINED_GLASS(95),
    IRON_FENCE(101),
    THIN_GLASS(102),
    ENDER_STONE(121),
    ENDER_CHEST(130),
    EMERALD_BLOCK(133),
    BEACON(138),
    ANVIL(145),
    STAINED_CLAY(159),
    HARD_CLAY(172),
    IRON_SPADE(256, 1),
    IRON_PICKAXE(257, 1),
    IRON_AXE(258, 1),
    FLINT_AND_STEEL(259, 1),
    APPLE(260),
    BOW(261, 1),
    ARROW(262),
    COAL(263),
    DIAMOND(264),
    IRON_INGOT(265),
    GOLD_INGOT(266),
    IRON_SWORD(267, 1),
    WOOD_SWORD(268, 1),
    WOOD_SPADE(269, 1),
    WOOD_PICKAXE(270, 1),
    WOOD_AXE(271, 1),
    STONE_SWORD(272, 1),
    STONE_SPADE(273, 1),
    STONE_PICKAXE(274, 1),
    STONE_AXE(275, 1),
    DIAMOND_SWORD(276, 1),
    DIAMOND_SPADE(277, 1),
    DIAMOND_PICKAXE(278, 1),
    DIAMOND_AXE(279, 1),
    STICK(280),
    GOLD_SWORD(283, 1),
    GOLD_PICKAXE(285, 1),
    GOLD_AXE(286, 1),
    STRING(287),
    LEATHER_HELMET(298, 1),
    LEATHER_CHESTPLATE(299, 1),
    LEATHER_LEGGINGS(300, 1),
    LEATHER_BOOTS(301, 1),
    CHAINMAIL_HELMET(302, 1),
    CHAINMAIL_CHESTPLATE(303, 1),
    CHAINMAIL_LEGGINGS(304, 1),
    CHAINMAIL_BOOTS(305, 1),
    IRON_HELMET(306, 1),
    IRON_CHESTPLATE(307, 1),
    IRON_LEGGINGS(308, 1),
    IRON_BOOTS(309, 1),
    DIAMOND_HELMET(310, 1),
    DIAMOND_CHESTPLATE(311, 1),
    DIAMOND_LEGGINGS(312, 1),
    DIAMOND_BOOTS(313, 1),
    GOLD_HELMET(314, 1),
    GOLD_CHESTPLATE(315, 1),
    GOLD_LEGGINGS(316, 1),
    GOLD_BOOTS(317, 1),
    GOLDEN_APPLE(322),
    SIGN(323, 16),
    BUCKET(325, 16),
    WATER_BUCKET(326, 1),
    LAVA_BUCKET(327, 1),
    SNOW_BALL(332, 16),
    LEATHER(334),
    CLAY_BRICK(336),
    PAPER(339),
    BOOK(340),
    SLIME_BALL(341),
    EGG(344, 16),
    COMPASS(345),
    FISHING_ROD(346, 1),
    WATCH(347),
    GLOWSTONE_DUST(348),
    INK_SACK(351),
    BONE(352),
    BED(355, 1),
    SHEARS(359, 1),
    COOKED_BEEF(364),
    ENDER_PEARL(368, 16),
    BLAZE_ROD(369),
    POTION(373, 1),
    EYE_OF_ENDER(381),
    MONSTER_EGG(383),
    EXP_BOTTLE(384),
    FIREBALL(385),
    EMERALD(388),
    SKULL_ITEM(397),
    CARROT_STICK(398, 1),
    NETHER_STAR(399),
    FIREWORK(401),
    ENCHANTED_BOOK(403, 1),
    QUARTZ(406),
    IRON_BARDING(417, 1),
    NAME_TAG(421),
    SHIELD(442, 1);

    private static final Map<Integer, Material> BY_ID = new HashMap<Integer, Material>();

    static {
        for (Material material : values()) {
            BY_ID.put(material.id, material);
        }
    }

    private final int id;
    private final int maxStack;

    Material(int id) {
        this(id, 64);
    }

    Material(int id, int maxStack) {
        this.id = id;
        this.maxStack = maxStack;
    }

    @Deprecated
    public int getId() {
        return id;
    }

    public int getMaxStackSize() {
        return maxStack;
    }

    @Deprecated
    public static Material getMaterial(int id) {
        return BY_ID.get(id);
    }
}
