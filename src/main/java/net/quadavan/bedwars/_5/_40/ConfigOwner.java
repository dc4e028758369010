package net.quadavan.bedwars._5._40;

/**
 * Owner of a config: {@code bedwarsz.disable(owner)} unloads the configs of one owner together.
 * The settings and the chat config belong to {@link #bedwars2}, the game configs to {@link #bedwarsk}.
 */
public enum ConfigOwner {
	bedwars2,
	bedwarsk
}
