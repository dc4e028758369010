// Stand-in for CraftBukkit's org.bukkit.craftbukkit.Main: the launcher that plays the server.
//
//   java -cp <stubs jar and its libs> org.bukkit.craftbukkit.Main --plugin <jar or classes dir>
//        [--version v1_8_R3] [--dir ./server] [--world world] [--without ProtocolLib|PlaceholderAPI]
//
// It creates the server of the version (main world named by --world), lists the stand-ins of ProtocolLib and
// PlaceholderAPI as enabled plug-ins (unless --without), loads the plug-in (data folder <dir>/plugins/<name>) and
// enables it, then ticks 20 times a second and runs each line of standard input as a console command; "stop" or the
// end of input stops the server. The log goes to standard output.
//
// Tests do the same through start(...), then drive the returned server (see HostServer).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.bukkit.craftbukkit.host.HostServer;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import com.comphenix.protocol.ProtocolLib;

import me.clip.placeholderapi.PlaceholderAPIPlugin;

public class Main {
    private static boolean logging;

    public static void main(String[] args) throws Exception {
        String version = "v1_8_R3";
        File plugin = null;
        File dir = new File("server");
        String world = "world";
        List<String> without = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            String option = args[i];
            String value = i + 1 < args.length ? args[i + 1] : null;
            if (option.equals("--version") && value != null) {
                version = value;
            } else if (option.equals("--plugin") && value != null) {
                plugin = new File(value);
            } else if (option.equals("--dir") && value != null) {
                dir = new File(value);
            } else if (option.equals("--world") && value != null) {
                world = value;
            } else if (option.equals("--without") && value != null) {
                without.add(value);
            } else {
                System.out.println("Usage: Main --plugin <jar or classes dir> [--version v1_8_R3] [--dir ./server]"
                        + " [--world world] [--without ProtocolLib|PlaceholderAPI]");
                System.exit(option.equals("--help") ? 0 : 1);
            }
            i++;
        }
        final HostServer server = start(version, plugin, dir, world, without.toArray(new String[without.size()]));
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                    String line;
                    while ((line = in.readLine()) != null) {
                        line = line.trim();
                        if (line.startsWith("/")) {
                            line = line.substring(1);
                        }
                        if (line.length() > 0) {
                            server.queueConsoleCommand(line);
                        }
                    }
                } catch (Exception e) {
                    server.getLogger().log(Level.SEVERE, "Exception handling console input", e);
                }
                server.queueConsoleCommand("stop");
            }
        }, "Server console handler");
        reader.setDaemon(true);
        reader.start();
        long next = System.nanoTime();
        while (server.isRunning()) {
            server.tick();
            next += 50000000L;
            long wait = next - System.nanoTime();
            if (wait > 0) {
                Thread.sleep(wait / 1000000L, (int) (wait % 1000000L));
            }
        }
        System.exit(0);
    }

    /** Starts a server of the version with the plug-in enabled (main world "world", both library stand-ins). */
    public static HostServer start(String version, File plugin, File dir) throws Exception {
        return start(version, plugin, dir, "world");
    }

    /**
     * Starts a server of the version on the folder: its main world, the ProtocolLib and PlaceholderAPI stand-ins
     * (except those named in without) and, if plugin is not null, the plug-in loaded and enabled.
     */
    public static HostServer start(String version, File plugin, File dir, String world, String... without) throws Exception {
        setupLogging();
        HostServer server = HostServer.create(version, dir, world);
        List<String> skip = Arrays.asList(without);
        if (!skip.contains("ProtocolLib")) {
            install(server, new ProtocolLib(), "ProtocolLib", "3.6.5");
        }
        if (!skip.contains("PlaceholderAPI")) {
            install(server, new PlaceholderAPIPlugin(), "PlaceholderAPI", "2.8.2");
        }
        if (plugin != null) {
            JavaPlugin loaded;
            try {
                loaded = server.loadPlugin(plugin);
            } catch (Exception e) {
                server.getLogger().log(Level.SEVERE, "Could not load '" + plugin + "'", e);
                return server;
            }
            server.enablePlugin(loaded);
        }
        server.getLogger().info("Done! For help, type \"help\" or \"?\"");
        return server;
    }

    private static void install(HostServer server, JavaPlugin library, String name, String version) {
        library.init(server, new PluginDescriptionFile(name, version, library.getClass().getName()),
                new File(new File(server.getServerFolder(), "plugins"), name), null, library.getClass().getClassLoader());
        server.addPlugin(library);
        server.enablePlugin(library);
    }

    /** The server log on standard output: "[time LEVEL]: message", then the stack trace if there is one. */
    public static synchronized void setupLogging() {
        if (logging) {
            return;
        }
        logging = true;
        Logger root = Logger.getLogger("");
        for (Handler handler : root.getHandlers()) {
            if (handler instanceof ConsoleHandler) {
                root.removeHandler(handler);
            }
        }
        Handler handler = new StreamHandler(System.out, new Formatter() {
            private final SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");

            @Override
            public String format(LogRecord record) {
                StringBuilder line = new StringBuilder();
                line.append('[').append(time.format(new Date(record.getMillis()))).append(' ')
                        .append(record.getLevel().getName()).append("]: ").append(formatMessage(record)).append('\n');
                if (record.getThrown() != null) {
                    StringWriter trace = new StringWriter();
                    record.getThrown().printStackTrace(new PrintWriter(trace));
                    line.append(trace);
                }
                return line.toString();
            }
        }) {
            @Override
            public synchronized void publish(LogRecord record) {
                super.publish(record);
                flush();
            }
        };
        root.addHandler(handler);
    }
}
