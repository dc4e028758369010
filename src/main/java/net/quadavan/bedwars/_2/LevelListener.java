/*
 * A callback that GeneratorSpawner registers with its generator type to react to level changes.
 */
package net.quadavan.bedwars._2;

public interface LevelListener {
    void onLevelUp();
}
