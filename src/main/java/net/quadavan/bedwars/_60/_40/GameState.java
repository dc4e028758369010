package net.quadavan.bedwars._60._40;

// State of the game
public enum GameState {
	// waiting in the lobby
	bedwarsu,
	// starting or resetting
	bedwarsk,
	// playing
	bedwarsa,
	// ended
	bedwarsp
}
