// Stand-in for Bukkit's EntityDamageByEntityEvent, not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	Entity damager;
	Entity entity;
	double finalDamage;

	public EntityDamageByEntityEvent(Entity damager, Entity entity, double finalDamage) {
		this.damager = damager;
		this.entity = entity;
		this.finalDamage = finalDamage;
	}

	public Entity getDamager() {
		return this.damager;
	}

	public Entity getEntity() {
		return this.entity;
	}

	/**
	 * Fixed when built; Bukkit computes it from the damage modifiers.
	 */
	public double getFinalDamage() {
		return this.finalDamage;
	}
}
