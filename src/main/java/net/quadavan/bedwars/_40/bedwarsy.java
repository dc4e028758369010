/*
 * Static helpers for the game: downloading a file into the plugin's data folder, sending chat
 * lines and titles to one player, to all game players or to the whole server, playing sounds by
 * name, dropping items, health colours and a direction label relative to where a player faces.
 * Every message sender goes through runFiltered, which decides whether the message is sent at all.
 */
package net.quadavan.bedwars._40;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Random;

import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars._11.Callback;
import net.quadavan.bedwars._5._40.bedwarsv;
import net.quadavan.bedwars._6.bedwarsz;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.apache.commons.io.FileUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class bedwarsy {

    /**
     * Download a file from a URL.
     *
     * @param url               The base URL; {@code filename} is appended to it.
     * @param filename          The name of the file.
     * @return                  The new file that contains the downloaded data,
     *                          or null on failure.
     */
    public static File downloadFile(String url, String filename){
        try {
            // The class lookup runs first. If that class cannot be loaded, the resulting
            // ClassNotFoundException takes the same failure path as a download error.
            Class.forName(NametagHandler.bedwars2(""));

            // Commons IO's copyURLToFile creates missing parent folders and overwrites any
            // existing file of the same name.
            File dir = new File(bedwarsu.bedwars2_7()
                    .getDataFolder().getPath() + File.separatorChar
                    + bedwarsz.bedwars2(""));
            File file = new File(dir, filename);
            // The URL is a plain concatenation, so the base url must already end with whatever
            // separator is needed before filename.
            FileUtils.copyURLToFile(new URL(url + filename), file);
            return file;
        } catch (IOException | ClassNotFoundException i){
            printConsole(ChatColor.RED + NametagHandler.bedwars2("") + filename);
            printConsole(ChatColor.RED + bedwarsz.bedwars2(""));
            return null;
        }
    }

    public static void sendToAll(String message) {
        // Each player receives both the chat line and the title that sendAndLog sends.
        for (Player player : bedwarsu.getGame().getAllPlayers()) {
            sendAndLog(player, message);
        }
    }

    public static void dropItems(Location loc, ItemStack[] items) {
        for (ItemStack i : items) {
            // Null slots and air stacks are skipped, so a raw inventory contents array can be
            // passed in. Each remaining stack drops at loc with natural scatter.
            if (i == null || i.getType() == Material.AIR) {
                continue;
            }
            loc.getWorld().dropItemNaturally(loc, i);
        }
    }

    public static void sendWithPrefix(final String prefix,
            final Player player, final String message) {
        runFiltered(message, new Callback() {
            public void bedwars2() {
                player.sendMessage(prefix + message);
            }
        });
    }

    public static void sendPrefixed(final Player player, final String message) {
        runFiltered(message, new Callback() {
            public void bedwars2() {
                player.sendMessage(bedwarsu.getPrefix()
                        + message);
            }
        });
    }

    public static String randomKey() {
        char[] AB = {};
        StringBuilder sb = new StringBuilder();
        Random rnd = new Random();
        for (int i = 0; i < 10; i++) {
            sb.append(AB[rnd.nextInt(25)]);
        }
        return sb.toString();
    }

    /**
     * Returns a gold-coloured label for the side, relative to where {@code p}
     * is looking, on which {@code targ} lies.
     */
    public static String getDirection(Player p, Location targ) {
        // Get the player's facing direction and the vector to the target
        Vector direction = p.getEyeLocation().getDirection().setY(0);

        Vector between = targ.toVector()
                .subtract(p.getLocation().toVector()).normalize().setY(0);
        // Vector.angle returns radians between 0 and π, so angle lies between 0 and 180 degrees.
        // Example: a target straight ahead gives 0, one directly to the side gives 90, and one
        // straight behind gives 180.
        Double angle = Math.toDegrees(direction.angle(between));

        while(angle < 0) {
            angle += 360;
        }
        // no side when either flat vector is zero (looking or lying straight up or down): the first label
        if (angle.isNaN() || angle <= 45) {
            return ChatColor.GOLD + NametagHandler.bedwars2("");
        } else if (angle > 45 && angle <= 135) {
            // Left or right?
            if (between.crossProduct(direction).getY() > 0) {
                return ChatColor.GOLD + bedwarsz.bedwars2("");
            } else {
                return ChatColor.GOLD
                        + NametagHandler.bedwars2("");
            }
        } else if (angle > 135) {
            return ChatColor.GOLD + bedwarsz.bedwars2("");
        }
        return null;
    }

    public static void printConsole(String msg) {
        // Only the prefix has its & colour codes translated; msg is sent exactly as given.
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes
                ('&', bedwarsu.getPrefix()) + msg);
    }

    /**
     * Teleports first, then calls call.onTeleport with the player when a callback is supplied. A
     * null callback is skipped.
     */
    public static void teleport(Player player, Location location,
            TeleportCallback call) {
        player.teleport(location);
        if (call != null) {
            call.onTeleport(player);
        }
    }


    /**
     * Runs the callback unless text equals the value from NametagHandler.bedwars2. Separately, it
     * returns whether text differs from the value from bedwarsz.bedwars2. text must not be null,
     * because equals is called on it.
     */
    public static Boolean runFiltered(String text, Callback runnable) {
        if (!text.equals(NametagHandler.bedwars2(""))) {
            runnable.bedwars2();
        }
        return !text.equals(bedwarsz.bedwars2(""));
    }

    public static ChatColor getHealthColor(Player p) {
        bedwarsv c = bedwarsu
                .getSettings();
        if (p.isOnline() && bedwarsu.getGame().getAlivePlayers().contains(p)) {
            // Example: with a max health of 20 the threshold is 10.0, so health 10 shows green and
            // 9.5 shows red. A player who is offline or not among the alive players gets gray.
            if (p.getHealth() >= (c.getMaxHealth() / 2.0)) {
                return ChatColor.GREEN;
            }
            return ChatColor.RED;
        }
        return ChatColor.GRAY;
    }

    public static String getDirection(Player p, Player t) {
        return getDirection(p, t.getLocation());
    }

    public static void runFiltered(String text, Callback run,
            Callback reverse) {
        // reverse runs only when runFiltered returns false.
        if (!runFiltered(text, run)) {
            reverse.bedwars2();
        }
    }

    public static void playSound(Player p, String name) {
        try {
            // Looks up the Sound constant by its exact, case-sensitive field name. An unknown name
            // prints the stack trace and plays nothing. Volume and pitch are both 1, at the
            // player's own location.
            java.lang.reflect.Field f = Sound.class.getDeclaredField(name);
            f.setAccessible(true);
            Sound sound = (Sound) f.get(null);
            p.playSound(p.getLocation(), sound, 1, 1);
        } catch (IllegalAccessException | IllegalArgumentException
                | NoSuchFieldException e) {
            // This sound likely does not exist in this version of MC.
            e.printStackTrace();
        }
    }

    public static void playSoundToAll(String soundName) {
        for (Player p : bedwarsu.getGame().getAllPlayers()) {
            playSound(p, soundName);
        }
    }

    /**
     * Besides the prefixed chat line, also sends a title with an empty main line and the message
     * as the subtitle, through getNmsHandler().getTitleHandler().
     */
    public static void sendAndLog(final Player player, final String message) {
        runFiltered(message, new Callback() {
            public void bedwars2() {
                player.sendMessage(bedwarsu.getPrefix()
                        + message);
                bedwarsu.getNmsHandler().getTitleHandler()
                        .sendTitle(player,
                        "", message);
            }
        });
    }

    public static void broadcastPrefixed(final String message) {
        runFiltered(message, new Callback() {
            public void bedwars2() {
                // Goes to every online player through Bukkit.broadcastMessage, not only to game
                // players.
                Bukkit.broadcastMessage(bedwarsu.getPrefix()
                        + message);
            }
        });
    }

    /**
     * Uses the same pairwise XOR as bedwarsw.bedwars2_3, keyed by the caller's class and method
     * names, but with its own two masks. Its output can change if a call moves to a different
     * method or class.
     */
    public static String bedwars2(String d) {
        StackTraceElement accessFrame = new RuntimeException().getStackTrace()[1];
        String x = new StringBuffer(accessFrame.getMethodName()).insert(0,
                accessFrame.getClassName()).toString();

        int y = x.length() - 1;
        char[] ch = new char[d.length()];

        int a;
        int h = d.length() - 1;
        int n = (3 ^ 5) << 4 ^ 1 << 1;
        char c;
        int p = 2 << 3 ^ 3;

        while (h >= 0) {
            a = h;
            h--;
            ch[a] = (char) (p ^ (d.charAt(a) ^ x.charAt(y)));
            if (h < 0) {
                break;
            }
            a = h;
            c = (char) (n ^ (d.charAt(a) ^ x.charAt(y)));
            h--;
            y--;
            ch[a] = c;
            if (y < 0) {
                y = x.length() - 1;
            }
        }
        return new String(ch);
    }
}
