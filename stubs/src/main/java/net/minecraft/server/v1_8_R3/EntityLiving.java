// Stand-in for the server's EntityLiving of server version v1_8_R3 (written by stubs/versions.py).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.host.HostEntity;

public class EntityLiving extends Entity {
    public EntityLiving(HostEntity entity) { super(entity); }
}
