// Stand-in for the Bukkit API's org.bukkit.plugin.java.JavaPlugin: a plug-in's main class. The host gives it its
// server, description, data folder and class loader (init) before enabling it; its resources come from its own jar
// or classes folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private HostServer server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private ClassLoader classLoader;
    private Logger logger;
    private boolean enabled;

    public final void init(HostServer server, PluginDescriptionFile description, File dataFolder, ClassLoader loader) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.classLoader = loader;
        logger = Logger.getLogger(description.getName());
        logger.setParent(server.getLogger());
    }

    public final File getDataFolder() { return dataFolder; }

    public final Server getServer() { return server; }

    public final PluginDescriptionFile getDescription() { return description; }

    /** Copies the resource into the data folder, over the file there only if replace is set. */
    public void saveResource(String path, boolean replace) {
        File target = new File(dataFolder, path);
        try (InputStream in = getResource(path)) {
            if (in == null) {
                throw new IllegalArgumentException(description.getName() + " has no resource " + path);
            }
            if (replace || !target.exists()) {
                target.getParentFile().mkdirs();
                Files.deleteIfExists(target.toPath());
                Files.copy(in, target.toPath());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + target, e);
        }
    }

    /** A resource of the plug-in's own jar or classes folder, or null; a folder is none (as in a jar). */
    public InputStream getResource(String name) {
        URL url = classLoader instanceof URLClassLoader ? ((URLClassLoader) classLoader).findResource(name)
                : classLoader.getResource(name);
        if (url == null || url.getPath().endsWith("/")) {
            return null;
        }
        try {
            URLConnection connection = url.openConnection();
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final boolean isEnabled() { return enabled; }

    /** The host enables and disables the plug-in here: onEnable or onDisable runs. */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    /** The plug-in's command of that name (from its plugin.yml). */
    public PluginCommand getCommand(String name) {
        PluginCommand command = server.getPluginCommand(name);
        return command != null && command.getPlugin() == this ? command : null;
    }

    public void onLoad() {}

    public void onEnable() {}

    public void onDisable() {}

    public final Logger getLogger() { return logger; }

    @Override
    public final String getName() { return description.getName(); }
}
