// Stand-in for the server's PacketPlayOutSpawnEntityLiving of server version v1_9_R1 (written by stubs/versions.py).
package net.minecraft.server.v1_9_R1;

import net.minecraft.server.host.SpawnLivingPacket;

public class PacketPlayOutSpawnEntityLiving extends SpawnLivingPacket implements Packet {
    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) { super(entity); }
}
