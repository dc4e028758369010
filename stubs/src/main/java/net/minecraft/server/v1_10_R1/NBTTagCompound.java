// Stand-in for the server's net.minecraft.server.v1_10_R1.NBTTagCompound (server version v1_10_R1).
package net.minecraft.server.v1_10_R1;

import net.minecraft.server.host.NbtCompound;

public class NBTTagCompound extends NbtCompound {
}
