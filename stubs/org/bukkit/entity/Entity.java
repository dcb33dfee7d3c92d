// Stand-in for Bukkit's Entity, not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	static int lastEntityId;
	int entityId = ++lastEntityId;
	EntityType type;
	Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public int getEntityId() {
		return this.entityId;
	}

	public EntityType getType() {
		return this.type;
	}

	public World getWorld() {
		return this.location.getWorld();
	}

	public Location getLocation() {
		return this.location;
	}

	/**
	 * Only items leave the world here; Bukkit's remove works for any entity.
	 */
	public void remove() {
		this.getWorld().getItems().remove(this);
	}
}
