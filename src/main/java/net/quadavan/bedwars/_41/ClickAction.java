package net.quadavan.bedwars._41;

/**
 * How a custom item was used: {@code bedwars2} is a left click,
 * {@code bedwarsk} a right click (see the item listener).
 */
public enum ClickAction {
	bedwars2, bedwarsk
}
