// Stand-in for the server's net.minecraft.server.v1_10_R1.PacketPlayOutSpawnEntityLiving (server version v1_10_R1): spawns a living entity on the client.
package net.minecraft.server.v1_10_R1;

import net.minecraft.server.host.SpawnLivingPacket;

public class PacketPlayOutSpawnEntityLiving extends SpawnLivingPacket implements Packet {
    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        super(entity);
    }
}
