// Stand-in for Bukkit's EntityDamageByEntityEvent, not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	Entity damager;
	Entity entity;
	double damage;

	public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage) {
		this.damager = damager;
		this.entity = entity;
		this.damage = damage;
	}

	public Entity getDamager() {
		return this.damager;
	}

	public Entity getEntity() {
		return this.entity;
	}

	public double getDamage() {
		return this.damage;
	}
}
