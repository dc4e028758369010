// Stand-in for CraftBukkit's CraftServer of server version v1_9_R2 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_9_R2;

import org.bukkit.craftbukkit.host.HostServer;

public class CraftServer extends HostServer {
}
