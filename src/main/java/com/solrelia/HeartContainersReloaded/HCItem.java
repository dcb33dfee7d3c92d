/*
 * Links one dropped health item entity to the entity whose death spawned it, so HCController knows
 * the reward source when a player picks the item up.
 */
package com.solrelia.HeartContainersReloaded;

import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;

public class HCItem {
	public LivingEntity healthTarget;
	public Item healthItem;
	
	public LivingEntity getHealthTarget() {
		return this.healthTarget;
	}
	
	public void setHealthTarget(LivingEntity value) {
		this.healthTarget = value;
	}
	
	public void setHealthItem(Item value) {
		this.healthItem = value;
	}
	
	public Item getHealthItem() {
		return this.healthItem;
	}
}
