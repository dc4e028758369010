// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_8_R2.CraftServer (server version v1_8_R2): the server object; its package
// names the version (the state and behaviour are in HostServer).
package org.bukkit.craftbukkit.v1_8_R2;

import org.bukkit.craftbukkit.host.HostServer;

public class CraftServer extends HostServer {
}
