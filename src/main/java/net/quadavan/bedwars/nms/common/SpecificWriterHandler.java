package net.quadavan.bedwars.nms.common;

import com.comphenix.protocol.events.PacketContainer;

public interface SpecificWriterHandler {

	public enum SpecificWriterType {
		// objective shown as integer
		bedwarsu,
		// score changed
		bedwars2,
		// score removed
		bedwarsk
	}

	// Writes the version's enum value for the type into the packet
	void write(PacketContainer packet, SpecificWriterType type);
}
