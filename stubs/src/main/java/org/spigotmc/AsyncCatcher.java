// Stand-in for Spigot's org.spigotmc.AsyncCatcher: while enabled, world changes from another thread than the server's
// throw, as on a Spigot server.
package org.spigotmc;

import org.bukkit.Bukkit;

public class AsyncCatcher {
    public static boolean enabled = true;

    public static void catchOp(String reason) {
        if (enabled && Bukkit.getServer() != null && !Bukkit.isPrimaryThread()) {
            throw new IllegalStateException("Asynchronous " + reason + "!");
        }
    }
}
