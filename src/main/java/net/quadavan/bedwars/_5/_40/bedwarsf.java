/*
 * Config holding a title, an enabled flag and three colour-translated line lists, for game,
 * spectator and lobby, created with ConfigOwner.bedwarsk. bedwars2_3 loads every value from the
 * inherited config. Until it runs, the flag and title are null and the lists are empty.
 */
package net.quadavan.bedwars._5._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._2.ItemSpawner;
import net.quadavan.bedwars._40.bedwarsw;

import org.bukkit.ChatColor;

public class bedwarsf extends net.quadavan.bedwars._5.bedwarsz {

    private ArrayList<String> gameLines = new ArrayList<>();
    private ArrayList<String> spectatorLines = new ArrayList<>();
    private String title;
    private ArrayList<String> lobbyLines = new ArrayList<>();
    private Boolean enabled;

    public Boolean isEnabled() {
        return enabled;
    }

    public ArrayList<String> getLobbyLines() {
        return lobbyLines;
    }

    public ArrayList<String> getSpectatorLines() {
        return spectatorLines;
    }

    @Override
    public void bedwarsJ() {
    }

    public bedwarsf() {
        super(ConfigOwner.bedwarsk, bedwarsw.bedwars2_3(""));
    }

    private ArrayList<String> translateColors(List<String> list) {
        // Translates & colour codes into a new list and leaves the input list unchanged.
        ArrayList<String> colored = new ArrayList<>();
        for (String s : list) {
            colored.add(ChatColor.translateAlternateColorCodes('&', s));
        }
        return colored;
    }

    @Override
    public void bedwars2_3() {
        // A missing boolean key reads as false. Each reload replaces the lists, so a caller still
        // holding a list from an earlier getter call keeps the old lines.
        enabled = config.getBoolean(ItemSpawner.bedwars2(""));
        title = ChatColor.translateAlternateColorCodes('&', config.getString(bedwarsw.bedwars2_3("")));
        spectatorLines = translateColors(config.getStringList(ItemSpawner.bedwars2("")));
        gameLines = translateColors(config.getStringList(bedwarsw.bedwars2_3("")));
        lobbyLines = translateColors(config.getStringList(ItemSpawner.bedwars2("")));
    }

    public ArrayList<String> getGameLines() {
        return gameLines;
    }

    public String getTitle() {
        return title;
    }
}
