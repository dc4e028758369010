// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_11_R1.CraftServer (server version v1_11_R1): the server object; its package
// names the version (the state and behaviour are in HostServer).
package org.bukkit.craftbukkit.v1_11_R1;

import org.bukkit.craftbukkit.host.HostServer;

public class CraftServer extends HostServer {
}
