/*
 * Builds one scoreboard team packet and fills it by reflection, then lets players be added to it
 * and sends it to clients. The team field is shared state: bedwars2(String, String, NameTagColor)
 * must run first, because sendTeam and bedwars2(Player) both read team and it is null until then.
 * Each call to that method replaces the packet, so players added earlier are lost.
 */
package net.quadavan.bedwars.nms.v1_8_R3;

import java.lang.reflect.Field;
import java.util.Collection;

import net.minecraft.server.v1_8_R3.PacketPlayOutScoreboardTeam;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NametagEdit extends NametagHandler {

    private PacketPlayOutScoreboardTeam team;

    @Override
    public void bedwars2(String name, String prefix, NameTagColor color) {
        this.team = new PacketPlayOutScoreboardTeam();
        setField(team, bedwarsp.bedwars2(""), name);
        setField(team, bedwarsy.bedwars2(""), prefix);
        // The colour code is appended to the string from bedwarsy.bedwars2 before it is stored.
        setField(team, bedwarsp.bedwars2(""), bedwarsy.bedwars2("") + color.getCode());
        setField(team, bedwarsp.bedwars2(""), bedwarsy.bedwars2(""));
        setField(team, bedwarsp.bedwars2(""), 0);
        setField(team, bedwarsy.bedwars2(""), 1);
        // Runs last so that it empties the collection on the packet that was just created.
        clearPlayers();
    }

    @Override
    public void sendTeam(Player player) {
        // Any failure while sending is printed and not rethrown, so callers never see it.
        try {
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(team);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bedwars2(Player player) {
        try {
            // The collection is looked up by name on each call; if the field is missing, the stack
            // trace is printed and the player is silently not added.
            Field field = team.getClass().getDeclaredField(bedwarsp.bedwars2(""));
            field.setAccessible(true);
            ((Collection<String>) field.get(team)).add(player.getName());
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void clearPlayers() {
        try {
            // The field name here comes from bedwarsy, while bedwars2(Player) adds to the field
            // named by bedwarsp.
            Field field = team.getClass().getDeclaredField(bedwarsy.bedwars2(""));
            field.setAccessible(true);
            ((Collection<String>) field.get(team)).clear();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
