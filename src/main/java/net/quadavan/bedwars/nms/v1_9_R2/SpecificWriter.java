/*
 * Writes one scoreboard enum value into a ProtocolLib packet, chosen by the writer type. bedwarsu
 * sets the INTEGER health display, bedwars2 sets the CHANGE score action, and bedwarsk sets the
 * REMOVE action.
 */
package net.quadavan.bedwars.nms.v1_9_R2;

import com.comphenix.protocol.events.PacketContainer;

import net.minecraft.server.v1_9_R2.IScoreboardCriteria;
import net.minecraft.server.v1_9_R2.PacketPlayOutScoreboardScore;
import net.quadavan.bedwars.nms.common.SpecificWriterHandler;

public class SpecificWriter implements SpecificWriterHandler {

	@Override
	public void write(PacketContainer packetCont, SpecificWriterType specificWriterType) {
		// Each case writes index 0, the first field of that enum type in the packet; any other
		// writer type leaves the packet untouched.
		if (specificWriterType == SpecificWriterType.bedwarsu) {
			packetCont.getSpecificModifier(IScoreboardCriteria.EnumScoreboardHealthDisplay.class).write(0, IScoreboardCriteria.EnumScoreboardHealthDisplay.INTEGER);
		} else if (specificWriterType == SpecificWriterType.bedwars2) {
			packetCont.getSpecificModifier(PacketPlayOutScoreboardScore.EnumScoreboardAction.class).write(0, PacketPlayOutScoreboardScore.EnumScoreboardAction.CHANGE);
		} else if (specificWriterType == SpecificWriterType.bedwarsk) {
			packetCont.getSpecificModifier(PacketPlayOutScoreboardScore.EnumScoreboardAction.class).write(0, PacketPlayOutScoreboardScore.EnumScoreboardAction.REMOVE);
		}
	}

}
