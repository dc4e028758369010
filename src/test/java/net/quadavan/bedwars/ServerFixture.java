package net.quadavan.bedwars;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.quadavan.bedwars.nms.NMSHandler;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.host.HostServer;

/** Starts the stand-in server with this plug-in from target/classes, as the launcher does. */
public final class ServerFixture {

	private ServerFixture() {
	}

	public static HostServer start(String version) throws Exception {
		File dir = Files.createTempDirectory(Paths.get("target"), "server").toFile();
		return Main.start(version, new File("target/classes"), dir);
	}

	/** Sets a static field that the main class fills once its configs are loaded. */
	public static void setStatic(Class<?> owner, String name, Object value) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** The version handlers as onEnable makes them, with one handler that their hidden class names leave out. */
	public static NMSHandler nms(String field, Object handler) throws Exception {
		NMSHandler nms = new NMSHandler();
		Field f = NMSHandler.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(nms, handler);
		setStatic(bedwarsu.class, "nmsHandler", nms);
		return nms;
	}

	/** The game manager as onEnable makes it; its map restore stops at the settings, null after the failed start. */
	public static bedwarsm game() throws Exception {
		bedwarsm game = new bedwarsm() {
			@Override
			public void restoreMap() {
				try {
					super.restoreMap();
				} catch (NullPointerException e) {
				}
			}
		};
		setStatic(bedwarsu.class, "game", game);
		return game;
	}
}
