/*
 * A game clock that adds one to elapsed on each run while the game is playing, and formats the
 * total as minutes and seconds.
 */
package net.quadavan.bedwars._51._40;

import net.quadavan.bedwars._2.ItemSpawner;
import net.quadavan.bedwars._51.ScheduledTask;
import net.quadavan.bedwars.bedwarsu;

public class bedwarsq extends ScheduledTask
{

    private Integer elapsed = 0;

    public String bedwarsJ_2() {
        // The split uses integer division and remainder. For example, 125 gives the arguments 2
        // and 5.
        return String.format(net.quadavan.bedwars._2.bedwarsp.bedwars2(""), elapsed / 60, elapsed % 60);

    }

    @Override
    public void bedwarsJ()
    {
        // Runs while the game is not playing leave the count unchanged, so paused time is not
        // counted.
        if (bedwarsu.getGame().isPlaying())
        {
            elapsed ++;
        }
    }
    public bedwarsq() {
        super(ItemSpawner.bedwars2(""), 20);

    }
}
