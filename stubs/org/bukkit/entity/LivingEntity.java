// Stand-in for Bukkit's LivingEntity, not the real API: health and max health start at 20.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class LivingEntity extends Entity {
	double health = 20;
	AttributeInstance maxHealth = new AttributeInstance(20);

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public double getHealth() {
		return this.health;
	}

	/**
	 * Every attribute returns max health.
	 */
	public AttributeInstance getAttribute(Attribute attribute) {
		return this.maxHealth;
	}
}
