// Stand-in for CraftBukkit's launcher org.bukkit.craftbukkit.Main, which here plays the server:
//
//   java -cp <stubs jar and its libs> org.bukkit.craftbukkit.Main --plugin <jar or classes folder>
//        [--version v1_8_R3] [--dir server]
//
// It makes the server of the version on the folder, with the stand-ins of ProtocolLib and PlaceholderAPI as enabled
// plug-ins, loads and enables the plug-in (its data folder is <dir>/plugins/<name>), then ticks 20 times a second and
// runs each line of standard input as a console command; "stop" or the end of the input stops it. It logs to
// standard output. Tests start a server the same way with start(...).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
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
        File plugin = null, dir = new File("server");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--version")) {
                version = args[i + 1];
            } else if (args[i].equals("--plugin")) {
                plugin = new File(args[i + 1]);
            } else if (args[i].equals("--dir")) {
                dir = new File(args[i + 1]);
            }
        }
        if (plugin == null || args.length % 2 != 0) {
            System.out.println("Options: --plugin <jar or classes folder> [--version v1_8_R3] [--dir server]");
            System.exit(1);
        }
        HostServer server = start(version, plugin, dir);
        Thread console = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null;) {
                    if (!line.trim().isEmpty()) {
                        server.queueConsoleCommand(line.trim().replaceFirst("^/", ""));
                    }
                }
            } catch (IOException e) {
                server.getLogger().log(Level.SEVERE, "Cannot read the console", e);
            }
            server.queueConsoleCommand("stop");
        });
        console.setDaemon(true);
        console.start();
        for (long next = System.nanoTime(); server.isRunning(); next += 50000000L) {
            server.tick();
            long wait = next + 50000000L - System.nanoTime();
            if (wait > 0) {
                Thread.sleep(wait / 1000000L);
            }
        }
        System.exit(0);
    }

    /** A server of the version on the folder with both library stand-ins and the plug-in enabled. */
    public static HostServer start(String version, File plugin, File dir) throws Exception {
        setupLogging();
        HostServer server = HostServer.create(version, dir);
        install(server, new ProtocolLib(), "ProtocolLib");
        install(server, new PlaceholderAPIPlugin(), "PlaceholderAPI");
        try {
            server.enablePlugin(server.loadPlugin(plugin));
        } catch (Exception e) {
            server.getLogger().log(Level.SEVERE, "Cannot load " + plugin, e);
        }
        server.getLogger().info("Started; each line of standard input is a console command, stop ends");
        return server;
    }

    private static void install(HostServer server, JavaPlugin library, String name) {
        library.init(server, new PluginDescriptionFile(name, "stand-in", library.getClass().getName()),
                new File(new File(server.getServerFolder(), "plugins"), name), library.getClass().getClassLoader());
        server.addPlugin(library);
        server.enablePlugin(library);
    }

    /** The log on standard output, a line a record: "[time LEVEL] message", then the stack trace if there is one. */
    private static synchronized void setupLogging() {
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
        root.addHandler(new StreamHandler(System.out, new Formatter() {
            @Override
            public String format(LogRecord record) {
                StringWriter line = new StringWriter();
                String time = new SimpleDateFormat("HH:mm:ss").format(new Date(record.getMillis()));
                line.write("[" + time + " " + record.getLevel() + "] " + formatMessage(record) + "\n");
                if (record.getThrown() != null) {
                    record.getThrown().printStackTrace(new PrintWriter(line));
                }
                return line.toString();
            }
        }) {
            @Override
            public synchronized void publish(LogRecord record) {
                super.publish(record);
                flush();
            }
        });
    }
}
