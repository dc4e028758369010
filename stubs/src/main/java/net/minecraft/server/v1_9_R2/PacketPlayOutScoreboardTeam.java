// Stand-in for the server's net.minecraft.server.v1_9_R2.PacketPlayOutScoreboardTeam (server version v1_9_R2): a team packet whose fields
// are set by reflection, named as on the real server (a-d: name, display name, prefix, suffix; h the member names; i the mode, j the flags).
package net.minecraft.server.v1_9_R2;

import java.util.ArrayList;
import java.util.Collection;

public class PacketPlayOutScoreboardTeam implements Packet {
    private String a = "";
    private String b = "";
    private String c = "";
    private String d = "";
    private Collection<String> h = new ArrayList<String>();
    private int i;
    private int j;

    public PacketPlayOutScoreboardTeam() {
    }
}
