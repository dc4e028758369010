// Stand-in for the server's net.minecraft.server.v1_8_R2.NBTTagCompound (server version v1_8_R2).
package net.minecraft.server.v1_8_R2;

import net.minecraft.server.host.NbtCompound;

public class NBTTagCompound extends NbtCompound {
}
