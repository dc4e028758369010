// Stand-in for CraftBukkit's console sender: what it is sent goes to the server log, without colours.
package org.bukkit.craftbukkit.host;

import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;

public class HostConsole implements ConsoleCommandSender {
    private final HostServer server;

    HostConsole(HostServer server) { this.server = server; }

    @Override
    public void sendMessage(String message) { server.getLogger().info(ChatColor.stripColor(message)); }

    @Override
    public boolean hasPermission(String name) { return true; }

    @Override
    public boolean isOp() { return true; }
}
