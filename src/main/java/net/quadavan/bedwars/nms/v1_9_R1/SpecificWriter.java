/*
 * Writes a fixed scoreboard enum value into a ProtocolLib packet, chosen by writer type. bedwarsu
 * sets the health display to INTEGER, bedwars2 sets the score action to CHANGE, and bedwarsk sets
 * it to REMOVE.
 */
package net.quadavan.bedwars.nms.v1_9_R1;

import com.comphenix.protocol.events.PacketContainer;

import net.minecraft.server.v1_9_R1.IScoreboardCriteria;
import net.minecraft.server.v1_9_R1.PacketPlayOutScoreboardScore;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler;

public class SpecificWriter implements SpecificWriterHandler {
	@Override
	public void write(PacketContainer pc, SpecificWriterType type) {
		// Each write targets the first field of the given enum type, and any other writer type
		// leaves the packet untouched.
		if (type == SpecificWriterType.bedwarsu) {
			pc.getSpecificModifier(IScoreboardCriteria.EnumScoreboardHealthDisplay.class).write(0, IScoreboardCriteria.EnumScoreboardHealthDisplay.INTEGER);
		} else if (type == SpecificWriterType.bedwars2) {
			pc.getSpecificModifier(PacketPlayOutScoreboardScore.EnumScoreboardAction.class).write(0, PacketPlayOutScoreboardScore.EnumScoreboardAction.CHANGE);
		} else if (type == SpecificWriterType.bedwarsk) {
			pc.getSpecificModifier(PacketPlayOutScoreboardScore.EnumScoreboardAction.class).write(0, PacketPlayOutScoreboardScore.EnumScoreboardAction.REMOVE);
		}
	}
}
