// Stand-in for the Bukkit API type org.bukkit.entity.EntityType: the kinds this plug-in spawns, with their 1.8 names and ids.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM("Item", Item.class, 1),
    SNOWBALL("Snowball", Snowball.class, 11),
    FIREBALL("Fireball", Fireball.class, 12),
    PRIMED_TNT("PrimedTnt", TNTPrimed.class, 20),
    FIREWORK("FireworksRocketEntity", Firework.class, 22),
    ARMOR_STAND("ArmorStand", ArmorStand.class, 30),
    CREEPER("Creeper", Creature.class, 50),
    SPIDER("Spider", Creature.class, 52),
    ZOMBIE("Zombie", Creature.class, 54),
    PIG_ZOMBIE("PigZombie", Creature.class, 57),
    ENDERMAN("Enderman", Creature.class, 58),
    CAVE_SPIDER("CaveSpider", Creature.class, 59),
    SILVERFISH("Silverfish", Silverfish.class, 60),
    PIG("Pig", Creature.class, 90),
    COW("Cow", Creature.class, 92),
    IRON_GOLEM("VillagerGolem", IronGolem.class, 99),
    VILLAGER("Villager", Creature.class, 120),
    PLAYER(null, Player.class, -1);

    private final String name;
    private final Class<? extends Entity> clazz;
    private final short typeId;

    EntityType(String name, Class<? extends Entity> clazz, int typeId) {
        this.name = name;
        this.clazz = clazz;
        this.typeId = (short) typeId;
    }

    @Deprecated
    public String getName() {
        return name;
    }

    public Class<? extends Entity> getEntityClass() {
        return clazz;
    }

    @Deprecated
    public short getTypeId() {
        return typeId;
    }
}
