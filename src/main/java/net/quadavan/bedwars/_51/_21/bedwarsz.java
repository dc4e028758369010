/*
 * A countdown that upgrades generator types one after another. Each expiry calls bedwars2_6 on the
 * type at index and then asks findNextIndex for the next type. If there is one, the countdown
 * restarts with the configured upgrade interval. Otherwise it unschedules itself and schedules the
 * bed-removal countdown. The current field remembers the last type chosen, so the same type is
 * never picked twice in a row.
 */
package net.quadavan.bedwars._51._21;

import java.util.ArrayList;

import net.quadavan.bedwars._2.bedwarsp;
import net.quadavan.bedwars._40.bedwarsw;
import net.quadavan.bedwars._5._40.bedwarss;
import net.quadavan.bedwars._51.CountdownTask;
import net.quadavan.bedwars.bedwarsu;

public class bedwarsz extends CountdownTask
{

    private Integer index;
    private bedwarsp current = null;

    public void onExpire()
    {
        this.getNextGenerator().bedwars2_6();
        this.index = findNextIndex();
        if (this.index == -1)
        {
            net.quadavan.bedwars._51.TaskScheduler.removeTask(this);
            net.quadavan.bedwars._51.TaskScheduler.addTask(new bedwarsj());
            return;
        }
        // The inherited seconds field is reset, so the next upgrade waits a full interval.
        this.seconds = bedwarsu.getGeneratorConfig().getGeneratorUpgradeTime();
    }

    public bedwarsz()
    {
        super(bedwarsw.bedwars2_3(""), bedwarsu.getGeneratorConfig().getGeneratorUpgradeTime());
        this.index = 0;
        // Type 0 is both the first to be upgraded and the initial value of current, so the first
        // search after it skips type 0.
        this.current = bedwarsu.getGeneratorConfig().getGeneratorTypes().get(this.index);
    }

    public bedwarsp getNextGenerator()
    {
        return bedwarsu.getGeneratorConfig().getGeneratorTypes().get(this.index);
    }

    private Integer findNextIndex()
    {
        bedwarss conf = bedwarsu.getGeneratorConfig();
        Integer index = -1;
        // The loop runs over a copy, so changes to the configured list during the search do not
        // disturb it.
        for (bedwarsp entry : new ArrayList<>(conf.getGeneratorTypes()))
        {
            // A type whose current level sits at the last position in its levels list is skipped.
            // A current level missing from the list gives indexOf -1, and so counts as upgradable.
            if (entry.getLevels().indexOf(entry.getCurrentLevel()) + 1 >= entry.getLevels().size())
                continue;
            // With types A and B where current is A, B is chosen if it can still be upgraded. If B
            // is at its last level, -1 is returned even when A could go higher, which ends the
            // upgrades.
            if (current == null || current != entry)
            {
                index = conf.getGeneratorTypes().indexOf(entry);
                current = entry;
                break;
            }
        }
        return index;
    }
}
