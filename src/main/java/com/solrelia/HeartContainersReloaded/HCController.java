/*
 * Listens for Bukkit events and raises a player's max health when the player kills a living
 * entity, following the per-type settings from HCConfigLoader. On a lethal hit, DIRECT types apply
 * the gain at once. DROP types instead spawn a red dye item and record it in hcItemList together
 * with the slain entity; picking that item up applies the gain, and a despawn drops the record. A
 * gain is either a flat value or the victim's max health times a multiplier, and the result is
 * capped at max_health. A respawn can reset max health to start_health.
 */
package com.solrelia.HeartContainersReloaded;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class HCController implements Listener {
	JavaPlugin hcPlugin;
	HCConfigLoader hcConfigLoader;
	/**
	 * Pairs each dropped item with the entity it came from; pickup and despawn events are matched
	 * against it by entity id.
	 */
	ArrayList<HCItem> hcItemList;

	public HCController(JavaPlugin plugin, HCConfigLoader configLoader) {
		this.hcPlugin = plugin;
		this.hcConfigLoader = configLoader;
		this.hcItemList = new ArrayList<HCItem>();
	}

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		if (this.hcConfigLoader.playerRespawnResetsHealth()) {
			// Only the base value is set, so any attribute modifiers still apply on top of it.
			e.getPlayer().getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(this.hcConfigLoader.getPlayerRespawnHealth());	
		}
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		Entity damager = e.getDamager();
		Entity damagee = e.getEntity();
		// Uses the final damage, which includes damage modifiers, so the kill check below sees the
		// actual amount.
		double damage = e.getFinalDamage();

		// Only a direct player hit counts; for projectile kills the damager is the projectile
		// entity, so they do not match.
		if ((damager instanceof Player) && (damagee instanceof LivingEntity)) {
			// Attacker is a player and the attacked entity is a living entity
			LivingEntity target = (LivingEntity) damagee;

			// The kill is predicted before the damage is applied: for example health 4.0 and final
			// damage 5.0 gives -1.0, so the hit counts as a kill.
			if ((target.getHealth() - damage) <= 0) {
				this.handleHeartContainer("death", (Player) damager, target);
			}
		}
	}

	@EventHandler
	public void onPlayerPickup(EntityPickupItemEvent e) {
		if (e.getEntity() instanceof Player) {
			Player pickupPlayer = (Player) e.getEntity();
			// Items are matched by entity id rather than by material, so an ordinary red dye on
			// the ground is not treated as a health item.
			int eventItemId = e.getItem().getEntityId();

			for (HCItem hcItem : this.hcItemList) {
				if (eventItemId == hcItem.healthItem.getEntityId()) {
					this.handleHeartContainer("pickup", pickupPlayer, hcItem.healthTarget);
					// Removing the item and cancelling the event keeps the dye out of the player's
					// inventory.
					e.getItem().remove();
					e.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void onItemDespawn(ItemDespawnEvent e) {
		// Matches are collected first and removed afterwards, because removing from hcItemList
		// inside its own for-each would throw ConcurrentModificationException.
		ArrayList<HCItem> tempRemoveList = new ArrayList<>();

		for (HCItem hcItem : this.hcItemList) {
			if (hcItem.healthItem.getEntityId() == e.getEntity().getEntityId()) {
				tempRemoveList.add(hcItem);
			}
		}

		for (HCItem tempItem : tempRemoveList) {
			this.hcItemList.remove(tempItem);
		}
	}

	/**
	 * On "death", every type except NONE acts. On "pickup", only the DROP types do. The config is
	 * looked up again at pickup, so edits made after the drop take effect.
	 */
	void handleHeartContainer(String eventType, Player attacker, LivingEntity target) {
		HCEntityConfig entHealthConfig = this.hcConfigLoader.getConfigForEntity(target.getType());

		if (eventType == "death") {
			switch (entHealthConfig.getHealthType()) {
			case DROP_VALUE:
				handleDamageDrop(attacker, target);
				break;
			case DROP_VAMPIRE:
				handleDamageDrop(attacker, target);
				break;
			case DIRECT_VALUE:
				handleHealthDirectValue(attacker, entHealthConfig);
				break;
			case DIRECT_VAMPIRE:
				handleHealthDirectVampire(attacker, target, entHealthConfig);
				break;
			default:
				break;
			}
		} else if (eventType == "pickup") {
			switch (entHealthConfig.getHealthType()) {
			case DROP_VALUE:
				handleDamageDropPickupValue(attacker, entHealthConfig);
				break;
			case DROP_VAMPIRE:
				handleDamageDropPickupVampire(attacker, target, entHealthConfig);
				break;
			default:
				break;
			}
		}

	}

	void handleDamageDrop(Player attacker, LivingEntity target) {
		ItemStack healthDrop = new ItemStack(Material.RED_DYE);
		HCItem hcItem = new HCItem();

		hcItem.setHealthTarget(target);
		// The returned Item entity is stored so that its entity id can be matched when the item is
		// picked up.
		hcItem.setHealthItem(target.getWorld().dropItemNaturally(target.getLocation(), healthDrop));

		this.hcItemList.add(hcItem);
	}

	void handleDamageDropPickupValue(Player attacker, HCEntityConfig healthConfig) {
		this.handleHealthDirectValue(attacker, healthConfig);
	}

	void handleDamageDropPickupVampire(Player attacker, LivingEntity target, HCEntityConfig healthConfig) {
		this.handleHealthDirectVampire(attacker, target, healthConfig);
	}

	void handleHealthDirectValue(Player attacker, HCEntityConfig healthConfig) {
		// getValue includes modifiers. For example, a value of 20.0 plus a health_value of 0.5
		// gives 20.5, which stays under a max_health of 30.0.
		double attackerHealth = attacker.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
		double additionalHealth = healthConfig.getHealthValue();
		double newHealthValue = Math.min(attackerHealth + additionalHealth, this.hcPlugin.getConfig().getDouble("max_health"));

		attacker.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(newHealthValue);
		attacker.sendMessage("Your new health value is " + Double.toString(newHealthValue) + " (+" + Double.toString(additionalHealth) + ")");
	}

	void handleHealthDirectVampire(Player attacker, LivingEntity target, HCEntityConfig entConfig) {
		// The target type's settings are fetched again here to get the multiplier.
		HCEntityConfig healthConfig = this.hcConfigLoader.getConfigForEntity(target.getType());

		double attackerHealth = attacker.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
		double vampireHealth = getTargetVampireHealth(target, healthConfig);
		double newHealthValue = Math.min(attackerHealth + vampireHealth, this.hcPlugin.getConfig().getDouble("max_health"));

		attacker.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(newHealthValue);
		attacker.sendMessage("Your new health value is " + Double.toString(newHealthValue) + " (+" + Double.toString(vampireHealth) + ")");
	}

	double getTargetVampireHealth(LivingEntity target, HCEntityConfig healthConfig) {
		double targetHealth = target.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();

		// For example, a victim with a max health of 20.0 and a multiplier of 0.5 yields a gain of
		// 10.0.
		return (targetHealth * healthConfig.getVampireMultiplicator());
	}
}
