/*
 * Single-method callback; EggItem hands one to bedwarsq to rename its stack.
 */
package net.quadavan.bedwars._41._40._40;

public interface RenameTask {
    void run();
}
