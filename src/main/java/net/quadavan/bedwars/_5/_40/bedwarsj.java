/*
 * Loads the team setup from configuration and registers one team per colour section. bedwars2_3
 * reads the team count, the players per team, and the selector material id and slot. It then walks
 * the colour keys, builds each team from its name, display name, material id and data byte, and
 * hands it to bedwarsq.createTeam until bedwarsq reports teamCount teams. Any failure in
 * bedwars2_3, such as a ConfigException, is rethrown as the original throwable. The getters return
 * null until bedwars2_3 has run.
 */
package net.quadavan.bedwars._5._40;

import com.google.common.base.Enums;

import net.quadavan.bedwars.MaterialData;
import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._2.SpawnItem;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._70.ConfigException;

import org.bukkit.ChatColor;
import org.bukkit.Material;

public class bedwarsj extends net.quadavan.bedwars._5.bedwarsz {

    private Integer teamSelectorSlot;
    private Integer playersPerTeam;
    private Integer teamCount;
    private Integer teamSelectorMaterial;

    @Override
    public void bedwarsJ() {
    }

    public bedwarsj() {
        super(ConfigOwner.bedwarsk, bedwarsp.bedwars2(""), SpawnItem.bedwars2(""));
    }

    public Integer getTeamSelectorMaterial() {
        return teamSelectorMaterial;
    }

    public Integer getPlayersPerTeam() {
        return playersPerTeam;
    }

    public Integer getTeamSelectorSlot() {
        return teamSelectorSlot;
    }

    public Integer getTeamCount() {
        return teamCount;
    }

    @Override
    public void bedwars2_3() {
        try {
            teamCount = config.getInt(bedwarsp.bedwars2(""));
            playersPerTeam = config.getInt(SpawnItem.bedwars2(""));
            // A non-positive value stops the load before any team is created.
            if (playersPerTeam <= 0) {
                throw new ConfigException(bedwarsp.bedwars2(""));
            }
            teamSelectorMaterial = config.getInt(SpawnItem.bedwars2(""));
            teamSelectorSlot = config.getInt(bedwarsp.bedwars2(""));
            // Register one entry per configured colour until the limit is reached
            for (String key : config.getConfigurationSection(SpawnItem.bedwars2("")).getKeys(false)) {
                // Enums.getIfPresent matches the constant name exactly and is case-sensitive, so a
                // key "RED" resolves but "red" yields null. A null aborts the whole load with the
                // offending key in the message.
                ChatColor color = Enums.getIfPresent(ChatColor.class, key).orNull();
                if (color == null) {
                    throw new ConfigException(new StringBuilder(bedwarsp.bedwars2("")).append(key).toString());
                } else {
                    // The loop variable is reused as the base path for this colour, and each
                    // lookup below appends its own suffix to it.
                    key = new StringBuilder(SpawnItem.bedwars2("")).append(key).append(bedwarsp.bedwars2("")).toString();
                    String name = config.getString(new StringBuilder(key).append(SpawnItem.bedwars2("")).toString());
                    // The '&' colour codes in the display name are converted to ChatColor codes
                    // before the team is created.
                    String displayName = ChatColor.translateAlternateColorCodes('&', config.getString(new StringBuilder(key).append(bedwarsp.bedwars2("")).toString()));
                    int materialId = config.getInt(new StringBuilder(key).append(SpawnItem.bedwars2("")).toString());
                    int data = config.getInt(new StringBuilder(key).append(bedwarsp.bedwars2("")).toString());
                    // Bukkit's numeric-id lookup returns null for an id it does not know.
                    Material material = Material.getMaterial(materialId);
                    // The data value is narrowed to a byte, so numbers above 127 wrap: 200 becomes
                    // -56.
                    bedwarsq.createTeam(name, new MaterialData(material, (byte) data), displayName, color);
                    // The check runs after each creation, so the limit is inclusive. It compares
                    // against bedwarsq's own total rather than a local counter. With teamCount 4
                    // and six colour keys, only the first four keys in iteration order become
                    // teams, and a teamCount of 0 still creates one.
                    if (bedwarsq.getTeamCount().intValue() >= teamCount) {
                        break;
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw exists only to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
