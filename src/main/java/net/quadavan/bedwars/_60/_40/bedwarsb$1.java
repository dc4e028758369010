package net.quadavan.bedwars._60._40;

// State of the game
public enum bedwarsb$1 {
	// waiting in the lobby
	bedwarsu,
	// starting or resetting
	bedwarsk,
	// playing
	bedwarsa,
	// ended
	bedwarsp
}
