// Stand-in for Bukkit's EntityPickupItemEvent, not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityPickupItemEvent extends Event {
	LivingEntity entity;
	Item item;
	boolean cancelled;

	public EntityPickupItemEvent(LivingEntity entity, Item item) {
		this.entity = entity;
		this.item = item;
	}

	public LivingEntity getEntity() {
		return this.entity;
	}

	public Item getItem() {
		return this.item;
	}

	public boolean isCancelled() {
		return this.cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
