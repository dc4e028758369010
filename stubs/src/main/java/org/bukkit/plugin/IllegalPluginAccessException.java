// Stand-in for the Bukkit API type org.bukkit.plugin.IllegalPluginAccessException: a disabled plug-in used the server.
package org.bukkit.plugin;

public class IllegalPluginAccessException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public IllegalPluginAccessException(String msg) {
        super(msg);
    }
}
