/*
 * Writes the 1.10 server's own enum constant into a ProtocolLib packet, choosing the value by
 * writer type. Index 0 targets the first field of that enum type in the packet, which is why the
 * exact server enum class is required here.
 */
package net.quadavan.bedwars.nms.v1_10_R1;

import com.comphenix.protocol.events.PacketContainer;

import net.minecraft.server.v1_10_R1.IScoreboardCriteria;
import net.minecraft.server.v1_10_R1.PacketPlayOutScoreboardScore;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler;

public class SpecificWriter implements SpecificWriterHandler {
    @Override
    public void write(PacketContainer packetContainer, SpecificWriterType specificWriterType) {
        // bedwarsu sets the health display to INTEGER, bedwars2 marks a score CHANGE, and bedwarsk
        // marks a REMOVE; any other type leaves the packet untouched.
        if (specificWriterType == SpecificWriterType.bedwarsu) {
            packetContainer.getSpecificModifier(IScoreboardCriteria.EnumScoreboardHealthDisplay.class).write(0, IScoreboardCriteria.EnumScoreboardHealthDisplay.INTEGER);
        } else if (specificWriterType == SpecificWriterType.bedwars2) {
            packetContainer.getSpecificModifier(PacketPlayOutScoreboardScore.EnumScoreboardAction.class).write(0, PacketPlayOutScoreboardScore.EnumScoreboardAction.CHANGE);
        } else if (specificWriterType == SpecificWriterType.bedwarsk) {
            packetContainer.getSpecificModifier(PacketPlayOutScoreboardScore.EnumScoreboardAction.class).write(0, PacketPlayOutScoreboardScore.EnumScoreboardAction.REMOVE);
        }

    }
}
