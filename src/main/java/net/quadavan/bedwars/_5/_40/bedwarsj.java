package net.quadavan.bedwars._5._40;

import com.google.common.base.Enums;

import net.quadavan.bedwars.bedwarsd;
import net.quadavan.bedwars._11.bedwarsq;
import net.quadavan.bedwars._2.bedwarss;
import net.quadavan.bedwars._40.bedwarsp;
import net.quadavan.bedwars._70.bedwarsz;

import org.bukkit.ChatColor;
import org.bukkit.Material;

public class bedwarsj extends net.quadavan.bedwars._5.bedwarsz {

    private Integer valueA;
    private Integer slotCount;
    private Integer maxEntries;
    private Integer valueB;

    @Override
    public void bedwarsJ() {
    }

    public bedwarsj() {
        super(bedwarsf$1.bedwarsk, bedwarsp.bedwars2(""), bedwarss.bedwars2(""));
    }

    public Integer bedwarsL() {
        return valueB;
    }

    public Integer bedwarsF() {
        return slotCount;
    }

    public Integer bedwarsJ_2() {
        return valueA;
    }

    public Integer bedwars2_4() {
        return maxEntries;
    }

    @Override
    public void bedwars2_3() {
        try {
            maxEntries = config.getInt(bedwarsp.bedwars2(""));
            slotCount = config.getInt(bedwarss.bedwars2(""));
            if (slotCount <= 0) {
                throw new bedwarsz(bedwarsp.bedwars2(""));
            }
            valueB = config.getInt(bedwarss.bedwars2(""));
            valueA = config.getInt(bedwarsp.bedwars2(""));
            // Register one entry per configured colour until the limit is reached
            for (String key : config.getConfigurationSection(bedwarss.bedwars2("")).getKeys(false)) {
                ChatColor get = Enums.getIfPresent(ChatColor.class, key).orNull();
                if (get == null) {
                    throw new bedwarsz(new StringBuilder(bedwarsp.bedwars2("")).append(key).toString());
                } else {
                    key = new StringBuilder(bedwarss.bedwars2("")).append(key).append(bedwarsp.bedwars2("")).toString();
                    String string1 = config.getString(new StringBuilder(String.valueOf(key)).append(bedwarss.bedwars2("")).toString());
                    String string2 = ChatColor.translateAlternateColorCodes('&', config.getString(new StringBuilder(String.valueOf(key)).append(bedwarsp.bedwars2("")).toString()));
                    int int1 = config.getInt(new StringBuilder(String.valueOf(key)).append(bedwarss.bedwars2("")).toString());
                    int int2 = config.getInt(new StringBuilder(String.valueOf(key)).append(bedwarsp.bedwars2("")).toString());
                    Material m = Material.getMaterial(int1);
                    bedwarsq.bedwars2(string1, new bedwarsd(m, (byte) int2), string2, get);
                    if (bedwarsq.bedwars2_7().intValue() >= maxEntries) {
                        break;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
