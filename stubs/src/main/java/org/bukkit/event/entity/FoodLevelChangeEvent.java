// Stand-in for the Bukkit API's org.bukkit.event.entity.FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {
    private boolean cancelled;

    /**
     * Level is dropped; Bukkit's getFoodLevel returns it.
     */
    public FoodLevelChangeEvent(HumanEntity entity, int level) { super(entity); }

    public HumanEntity getEntity() { return (HumanEntity) entity; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
