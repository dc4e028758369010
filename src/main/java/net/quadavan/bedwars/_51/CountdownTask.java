/*
 * Counts a stored number of seconds down by one on each run while the game is playing, and calls
 * onExpire on every run where the count is zero or below.
 */
package net.quadavan.bedwars._51;

import net.quadavan.bedwars._40.PacketUtil;
import net.quadavan.bedwars.bedwarsu;

public abstract class CountdownTask extends ScheduledTask
{

    protected Integer seconds;

    public Integer getSeconds()
    {
        return seconds;
    }

    public CountdownTask(String name, Integer seconds)
    {
        // 20 ticks gives a 1000 ms delay, so bedwarsJ runs about once a second.
        super(name, 20);
        this.seconds = seconds;
    }

    public String bedwarsJ_3()
    {
        // Splits the count into minutes and remaining seconds, e.g. 125 gives 2 and 5.
        return String.format(PacketUtil.bedwars2(""), seconds / 60, seconds % 60);
    }

    public abstract void onExpire();

    public void bedwarsJ()
    {
        if (bedwarsu.getGame().isPlaying())
        {
            seconds--;
            if (seconds <= 0)
            {
                onExpire();
            }
        }
    }
}
