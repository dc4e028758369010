// Stand-in for the server's net.minecraft.server.v1_8_R3.NBTTagCompound (server version v1_8_R3).
package net.minecraft.server.v1_8_R3;

import net.minecraft.server.host.NbtCompound;

public class NBTTagCompound extends NbtCompound {
}
