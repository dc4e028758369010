/*
 * Single-method callback contract whose one method, bedwars2, takes and returns nothing.
 */
package net.quadavan.bedwars._11;

public interface Callback {

    public void bedwars2();
}
