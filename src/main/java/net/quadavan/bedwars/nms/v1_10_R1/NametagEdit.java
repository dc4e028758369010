/*
 * Builds one scoreboard team packet by reflection and sends it to players, so their clients show
 * the listed names with a prefix, suffix and colour. bedwars2(prefix, suffix, color) must run
 * first: it replaces the shared packet, fills its private fields through setField using field
 * names from ItemSpawner and bedwarsy, and then empties the member collection. bedwars2(Player)
 * adds names to that same packet. sendTeam sends the packet in its current state, so every name
 * added so far goes out with it.
 */
package net.quadavan.bedwars.nms.v1_10_R1;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.server.v1_10_R1.PacketPlayOutScoreboardTeam;
import net.quadavan.bedwars._2.ItemSpawner;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NametagEdit extends NametagHandler {
    /**
     * This is null until bedwars2(prefix, suffix, color) runs, and is then shared by every later
     * add and send.
     */
    private PacketPlayOutScoreboardTeam teamPacket;

    @Override
    public void sendTeam(Player player) {
        try {
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(this.teamPacket);
        } catch (Exception exception) {
            // Any failure, including a packet that has not been built yet, is printed and that
            // player simply gets nothing.
            exception.printStackTrace();
        }

    }

    @Override
    public void bedwars2(String prefix, String suffix, NameTagColor color) {
        // Each call creates a fresh packet, so names added to the previous packet are not carried
        // over.
        this.teamPacket = new PacketPlayOutScoreboardTeam();
        this.setField(this.teamPacket, ItemSpawner.bedwars2(""), prefix);
        this.setField(this.teamPacket, net.quadavan.bedwars._21.bedwarsy.bedwars2(""), suffix);
        // This value is the bedwarsy string followed by the colour's code.
        this.setField(this.teamPacket, ItemSpawner.bedwars2(""), new StringBuilder(net.quadavan.bedwars._21.bedwarsy.bedwars2("")).append(color.getCode()).toString());
        this.setField(this.teamPacket, ItemSpawner.bedwars2(""), net.quadavan.bedwars._21.bedwarsy.bedwars2(""));
        this.setField(this.teamPacket, ItemSpawner.bedwars2(""), Integer.valueOf(0));
        this.setField(this.teamPacket, net.quadavan.bedwars._21.bedwarsy.bedwars2(""), Integer.valueOf(1));
        // Clearing ensures the new packet starts with no member names, whatever the constructor
        // left in that collection.
        this.clearTeam();
    }

    @Override
    public void bedwars2(Player player) {
        try {
            // Members are identified by player name, not UUID, and a missing field only prints a
            // stack trace without adding the player.
            Field declaredField;
            (declaredField = this.teamPacket.getClass().getDeclaredField(ItemSpawner.bedwars2(""))).setAccessible(true);
            ((Collection) declaredField.get(this.teamPacket)).add(player.getName());
        } catch (IllegalAccessException | NoSuchFieldException exception) {
            exception.printStackTrace();
        }

    }

    private void clearTeam() {
        try {
            Field declaredField;
            (declaredField = this.teamPacket.getClass().getDeclaredField(net.quadavan.bedwars._21.bedwarsy.bedwars2(""))).setAccessible(true);
            ((Collection) declaredField.get(this.teamPacket)).clear();
        } catch (IllegalAccessException | NoSuchFieldException exception) {
            exception.printStackTrace();
        }

    }
}
