/*
 * Fills one enum field of a ProtocolLib packet according to the requested writer type: health
 * display INTEGER, score action CHANGE, or score action REMOVE.
 */
package net.quadavan.bedwars.nms.v1_8_R2;

import com.comphenix.protocol.events.PacketContainer;

import net.minecraft.server.v1_8_R2.IScoreboardCriteria;
import net.minecraft.server.v1_8_R2.PacketPlayOutScoreboardScore;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler;

public class SpecificWriter implements SpecificWriterHandler {

	@Override
	public void write(final PacketContainer packet, final SpecificWriterType type) {
		// Each branch writes index 0, the first field of that enum type in the packet; any type
		// not matched here leaves the packet untouched.
		if (type == SpecificWriterType.bedwarsu) {
			packet.getSpecificModifier(IScoreboardCriteria.EnumScoreboardHealthDisplay.class).write(
					0, IScoreboardCriteria.EnumScoreboardHealthDisplay.INTEGER);
		} else if (type == SpecificWriterType.bedwars2) {
			packet.getSpecificModifier(PacketPlayOutScoreboardScore.EnumScoreboardAction.class).write(
					0,
					PacketPlayOutScoreboardScore.EnumScoreboardAction.CHANGE);
		} else if (type == SpecificWriterType.bedwarsk) {
			packet.getSpecificModifier(PacketPlayOutScoreboardScore.EnumScoreboardAction.class).write(
					0,
					PacketPlayOutScoreboardScore.EnumScoreboardAction.REMOVE);
		}
	}

}
