// Stand-in for CraftBukkit's CraftServer of server version v1_9_R1 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_9_R1;

import org.bukkit.craftbukkit.host.HostServer;

public class CraftServer extends HostServer {
}
