package net.quadavan.bedwars._51._40;

import net.quadavan.bedwars._2.bedwarsy;
import net.quadavan.bedwars._51.ScheduledTask;
import net.quadavan.bedwars.bedwarsu;

public class GameTimerTask extends ScheduledTask
{

    private Integer elapsed = 0;

    public String formatElapsed() {
        return String.format(net.quadavan.bedwars._2.bedwarsp.bedwars2(""), elapsed / 60, elapsed % 60);

    }

    @Override
    public void tick()
    {
        if (bedwarsu.bedwars2_9().bedwarsG_2())
        {
            elapsed ++;
        }
    }
    public GameTimerTask() {
        super(bedwarsy.bedwars2(""), 20);

    }
}
