// Stand-in for the Bukkit API's org.bukkit.command.Command: what the server runs for a command's label.
package org.bukkit.command;

public abstract class Command {
    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
