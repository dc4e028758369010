package net.quadavan.bedwars._5._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._2.bedwarsy;
import net.quadavan.bedwars._40.bedwarsw;

import org.bukkit.ChatColor;

public class bedwarsf extends net.quadavan.bedwars._5.bedwarsz {

    private ArrayList<String> items = new ArrayList<>();
    private ArrayList<String> descriptions = new ArrayList<>();
    private String title;
    private ArrayList<String> lines = new ArrayList<>();
    private Boolean enabled;

    public Boolean bedwars2_4() {
        return enabled;
    }

    public ArrayList<String> bedwarsJ_2() {
        return lines;
    }

    public ArrayList<String> bedwarsF() {
        return descriptions;
    }

    @Override
    public void bedwarsJ() {
    }

    public bedwarsf() {
        super(bedwarsf$1.bedwarsk, bedwarsw.bedwars2_3(""));
    }

    private ArrayList<String> translateColors(List<String> list) {
        ArrayList<String> description = new ArrayList<>();
        for (String s : list) {
            description.add(ChatColor.translateAlternateColorCodes('&', s));
        }
        return description;
    }

    @Override
    public void bedwars2_3() {
        enabled = config.getBoolean(bedwarsy.bedwars2(""));
        title = ChatColor.translateAlternateColorCodes('&', config.getString(bedwarsw.bedwars2_3("")));
        descriptions = translateColors(config.getStringList(bedwarsy.bedwars2("")));
        items = translateColors(config.getStringList(bedwarsw.bedwars2_3("")));
        lines = translateColors(config.getStringList(bedwarsy.bedwars2("")));
    }

    public ArrayList<String> bedwars2_5() {
        return items;
    }

    public String bedwars2_7() {
        return title;
    }
}
