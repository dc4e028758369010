/*
 * Sends per-player entity packets and decodes strings. destroyEntity writes a one-element id array
 * into a ProtocolLib ENTITY_DESTROY packet and sends it to one player, while spawnEntity hands the
 * location, viewer and text to the NMS entity handler and returns its int result.
 */
package net.quadavan.bedwars._40;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.reflect.StructureModifier;

import java.lang.reflect.InvocationTargetException;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PacketUtil {

    public static void destroyEntity(Player player, int entityId) {
        // Players that are no longer valid get no packet.
        if (!player.isValid())
            return;

        final PacketContainer packet = new PacketContainer(PacketType.Play.Server.ENTITY_DESTROY);
        final StructureModifier<int[]> integers = packet.getIntegerArrays();

        integers.write(0, new int[] { entityId });

        try {
            net.quadavan.bedwars.bedwarsu.getProtocolManager().sendServerPacket(player, packet);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static int spawnEntity(Location location, String text, Player player) {
        return net.quadavan.bedwars.bedwarsu.getNmsHandler().getEntityHandler().spawnArmorStand(location, player, text);
    }

    /**
     * Decodes a string using the calling method's name followed by the calling class's name as key.
     */
    public static String bedwars2(String encoded) {
        // Frame 1 is the direct caller, so the same input decodes differently for each calling
        // method and class.
        final StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        final String key = new StringBuffer(caller.getMethodName()).append(caller.getClassName()).toString();
        final int lastKeyIndex = key.length() - 1;
        final int unusedMask = 5 << 4 ^ 2 << 1;
        final int length = encoded.length();
        final char[] decoded = new char[length];
        final int evenMask = (2 ^ 5) << 4 ^ 1 << 1;
        final int oddMask = (2 ^ 5) << 4 ^ (2 << 2 ^ 1);
        int keyIndex = lastKeyIndex;

        // Walks backward in pairs that share one key character, then steps the key back, wrapping
        // to its end; with 5 chars and a 3-char key, 4 and 3 use key[2], 2 and 1 use key[1], 0
        // uses key[0].
        for (int index = length - 1; index >= 0; ) {
            decoded[index] = (char) (oddMask ^ (encoded.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            // An odd length stops here, before charAt(-1).
            if (index < 0) break;
            decoded[index] = (char) (evenMask ^ (encoded.charAt(index) ^ key.charAt(keyIndex)));
            index--;
            keyIndex--;
            if (keyIndex < 0) keyIndex = lastKeyIndex;
        }

        return new String(decoded);
    }
}
