// Stand-in for Spigot's org.spigotmc.AsyncCatcher: while enabled, changing a world's entities off the server thread
// throws.
package org.spigotmc;

import org.bukkit.Bukkit;

public class AsyncCatcher {
    public static boolean enabled = true;

    public static void catchOp(String what) {
        if (enabled && !Bukkit.isPrimaryThread()) {
            throw new IllegalStateException(what + " off the server thread");
        }
    }
}
