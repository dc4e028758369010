// Stand-in for ProtocolLib's plug-in class com.comphenix.protocol.ProtocolLib: the host lists it as an enabled
// plug-in, as a server with ProtocolLib installed does.
package com.comphenix.protocol;

import org.bukkit.plugin.java.JavaPlugin;

public class ProtocolLib extends JavaPlugin {
}
