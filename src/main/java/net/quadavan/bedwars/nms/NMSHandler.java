/*
 * Finds the server's version string from the last part of the server class's package name and uses
 * it to load six version-specific handlers by reflection. The version is static and stays empty
 * until a constructor runs, so getServerVersion and bedwars2_7 only give real results after an
 * instance has been built. A handler that fails to load is logged with a stack trace and left
 * null.
 */
package net.quadavan.bedwars.nms;

import net.quadavan.bedwars._2.SpawnItem;
import net.quadavan.bedwars._51._40.bedwarsz;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.nms.common.EntityHandler;
import net.quadavan.bedwars.nms.common.ItemHandler;
import net.quadavan.bedwars.nms.common.NametagHandler;
import net.quadavan.bedwars.nms.common.RespawnHandler;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler;
import net.quadavan.bedwars.nms.common.TitleHandler;

import org.bukkit.Bukkit;

public class NMSHandler{	
	private EntityHandler entityHandler;
	private SpecificWriterHandler specificWriterHandler;
	private TitleHandler titleHandler;
	private ItemHandler itemHandler;
	private NametagHandler nametagHandler;
	private static String serverVersion = "";
	private RespawnHandler respawnHandler;
	
	public RespawnHandler getRespawnHandler() {
		return respawnHandler;
	}

	public NametagHandler getNametagHandler(){
		return this.nametagHandler;
	}
	
	public static String getServerVersion(){
		return NMSHandler.serverVersion;
	}
	
	public SpecificWriterHandler getSpecificWriterHandler(){
		return this.specificWriterHandler;
	}
	
	public ItemHandler getItemHandler(){
		return this.itemHandler;
	}
	
	/**
	 * True when the version string starts with either of two prefixes.
	 */
	public static Boolean bedwars2_7(){
		return NMSHandler.serverVersion.startsWith(SpawnItem.bedwars2("")) ||  NMSHandler.serverVersion.startsWith(bedwarsz.bedwars2(""));
	}
	
	
	public NMSHandler() {
		final String packageName =  bedwarsu.bedwars2_7().getServer().getClass().getPackage().getName();
		// The text after the last dot is kept, so a package a.b.vX gives vX. With no dot,
		// lastIndexOf gives -1 and the whole name is kept. This must be set before any loadHandler
		// call, because the class names are built from it.
		NMSHandler.serverVersion = packageName.substring(packageName.lastIndexOf('.') + 1);
		
		this.titleHandler = (TitleHandler) NMSHandler.loadHandler(SpawnItem.bedwars2(""));
		this.specificWriterHandler = (SpecificWriterHandler) NMSHandler.loadHandler(bedwarsz.bedwars2(""));
		this.nametagHandler = (NametagHandler) NMSHandler.loadHandler(SpawnItem.bedwars2(""));
		this.respawnHandler = (RespawnHandler) NMSHandler.loadHandler(bedwarsz.bedwars2(""));
		this.entityHandler = (EntityHandler) NMSHandler.loadHandler(SpawnItem.bedwars2(""));
		this.itemHandler = (ItemHandler) NMSHandler.loadHandler(bedwarsz.bedwars2(""));
	}
	
	@SuppressWarnings("deprecation")
	private static Object loadHandler(String className) {
		try {			
			Bukkit.getLogger().info(SpawnItem.bedwars2(""));
			Bukkit.getLogger().info(bedwarsz.bedwars2("") + NMSHandler.serverVersion);
			Bukkit.getLogger().info(SpawnItem.bedwars2("") +  className);
			// The full name is a prefix, the version, a separator and className. Class.newInstance
			// needs an accessible no-argument constructor and passes on any exception that
			// constructor throws.
			return Class.forName(bedwarsz.bedwars2("") + NMSHandler.serverVersion + SpawnItem.bedwars2("") + className)
					.newInstance();
		} catch (final ClassNotFoundException | InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
			return null;
		}
	}

	public EntityHandler getEntityHandler(){
		return this.entityHandler;
	}

	public TitleHandler getTitleHandler() {
		return titleHandler;
	}
}
