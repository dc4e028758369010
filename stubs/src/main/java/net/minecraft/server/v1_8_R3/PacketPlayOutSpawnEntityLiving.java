// Stand-in for the server's net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving (server version v1_8_R3): spawns a living entity on the client.
package net.minecraft.server.v1_8_R3;

import net.minecraft.server.host.SpawnLivingPacket;

public class PacketPlayOutSpawnEntityLiving extends SpawnLivingPacket implements Packet {
    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        super(entity);
    }
}
