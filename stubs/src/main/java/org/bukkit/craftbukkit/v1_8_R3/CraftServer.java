// Stand-in for CraftBukkit's CraftServer of server version v1_8_R3 (written by stubs/versions.py).
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.craftbukkit.host.HostServer;

public class CraftServer extends HostServer {
}
