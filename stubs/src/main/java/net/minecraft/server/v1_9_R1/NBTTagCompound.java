// Stand-in for the server's NBTTagCompound of server version v1_9_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_9_R1;

import net.minecraft.server.host.NbtCompound;

public class NBTTagCompound extends NbtCompound {
}
