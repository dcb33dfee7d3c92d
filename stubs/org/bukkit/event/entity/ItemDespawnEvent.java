// Stand-in for Bukkit's ItemDespawnEvent, not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, not cancellable.
 */
public class ItemDespawnEvent extends Event {
	Item entity;

	public ItemDespawnEvent(Item entity) {
		this.entity = entity;
	}

	public Item getEntity() {
		return this.entity;
	}
}
