// Stand-in for the Bukkit API's org.bukkit.command.PluginCommand: a command of a plug-in's plugin.yml, run by its
// executor (the plug-in unless it sets another); when that returns false, the sender is shown the usage.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private final Plugin plugin;
    private CommandExecutor executor;
    private String usage = "";

    public PluginCommand(Plugin plugin) {
        this.plugin = plugin;
        this.executor = plugin;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!plugin.isEnabled()) {
            throw new CommandException("/" + label + " belongs to " + plugin.getName() + ", which is not enabled");
        }
        boolean done;
        try {
            done = executor.onCommand(sender, this, label, args);
        } catch (Throwable e) {
            throw new CommandException("/" + label + " of " + plugin.getName() + " failed", e);
        }
        if (!done && usage.length() > 0) {
            sender.sendMessage(usage);
        }
        return done;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor == null ? plugin : executor; }

    public void setUsage(String usage) { this.usage = usage; }

    public Plugin getPlugin() { return plugin; }
}
