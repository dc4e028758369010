// Stand-in for the Bukkit API's org.bukkit.entity.EntityType: the kinds of entity the plug-in meets, with their
// interface and, for mobs, their saved name and spawn egg data value.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM(Item.class), FIREBALL(Fireball.class), PRIMED_TNT(TNTPrimed.class), FIREWORK(Firework.class),
    ARMOR_STAND(ArmorStand.class), PLAYER(Player.class), CREEPER("Creeper", 50), SPIDER("Spider", 52),
    ZOMBIE("Zombie", 54), PIG_ZOMBIE("PigZombie", 57), ENDERMAN("Enderman", 58), CAVE_SPIDER("CaveSpider", 59),
    SILVERFISH("Silverfish", 60, Silverfish.class), PIG("Pig", 90), COW("Cow", 92),
    IRON_GOLEM("VillagerGolem", 99, IronGolem.class), VILLAGER("Villager", 120);

    private final String name;
    private final short typeId;
    private final Class<? extends Entity> kind;

    EntityType(Class<? extends Entity> kind) { this(null, -1, kind); }

    EntityType(String name, int typeId) { this(name, typeId, Creature.class); }

    EntityType(String name, int typeId, Class<? extends Entity> kind) {
        this.name = name;
        this.typeId = (short) typeId;
        this.kind = kind;
    }

    public String getName() { return name; }

    public short getTypeId() { return typeId; }

    public Class<? extends Entity> getEntityClass() { return kind; }
}
