/*
 * Reads the plugin configuration and turns it into typed values. loadDefaults registers defaults
 * for the starting health, the health cap, the respawn reset flag and one section per EntityType.
 * The getters read the live config on every call, so they reflect its current contents. A value of
 * the wrong type logs two warnings and returns a fixed fallback instead of throwing.
 * getConfigForEntity packs one entity type's three keys into an HCEntityConfig for HCController,
 * and loadDefaults has to run first so that keys missing from the file still resolve.
 */
package com.solrelia.HeartContainersReloaded;

import org.bukkit.configuration.MemorySection;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public class HCConfigLoader {

	JavaPlugin hcPlugin;

	public HCConfigLoader(JavaPlugin plugin) {
		this.hcPlugin = plugin;
	}

	public void loadDefaults() {
		// With copyDefaults on, the defaults added below are copied into the config itself rather
		// than only serving as lookup fallbacks.
		this.hcPlugin.getConfig().options().copyDefaults(true);

		this.hcPlugin.getConfig().addDefault("start_health", 3.0);
		this.hcPlugin.getConfig().addDefault("max_health", 30.0);
		this.hcPlugin.getConfig().addDefault("spawning_resets_health", true);

		// Adds one section per EntityType constant, for example health_config.ZOMBIE.health_type =
		// NONE, so every type starts with no effect until it is edited.
		for (EntityType entType : EntityType.values()) {
			this.hcPlugin.getConfig().addDefault("health_config." + entType.name() + ".health_type", "NONE");
			this.hcPlugin.getConfig().addDefault("health_config." + entType.name() + ".health_value", 0.5);
			this.hcPlugin.getConfig().addDefault("health_config." + entType.name() + ".vampire_multiplicator", 0.5);
		}

		// saveDefaultConfig writes the config.yml bundled in the plugin jar, and only when no
		// config file exists yet; it does not write the in-memory defaults added above.
		this.hcPlugin.saveDefaultConfig();
	}

	/**
	 * Builds a new object on each call and returns null when the type has no section under
	 * health_config. The three keys are checked independently, so one bad key does not affect the
	 * others.
	 */
	public HCEntityConfig getConfigForEntity(EntityType target) {
		HCEntityConfig entityConfig = new HCEntityConfig();

		// The cast relies on health_config being a section, which the defaults from loadDefaults
		// provide.
		MemorySection dropConfig = (MemorySection) this.hcPlugin.getConfig().get("health_config");
		MemorySection damageEntityConfig = (MemorySection) dropConfig.get(target.name());

		if (damageEntityConfig != null) {
			// isString is false both for a missing key and for a non-string value such as a
			// number.
			if (damageEntityConfig.isString("health_type")) {
				// Handle Healthtype
				switch (damageEntityConfig.getString("health_type")) {
				case "DROP_VALUE":
					entityConfig.setHealthType(HealthType.DROP_VALUE);
					break;
				case "DROP_VAMPIRE":
					entityConfig.setHealthType(HealthType.DROP_VAMPIRE);
					break;
				case "DIRECT_VALUE":
					entityConfig.setHealthType(HealthType.DIRECT_VALUE);
					break;
				case "DIRECT_VAMPIRE":
					entityConfig.setHealthType(HealthType.DIRECT_VAMPIRE);
					break;
				case "NONE":
					entityConfig.setHealthType(HealthType.NONE);
					break;
				// Names are matched case-sensitively, so a lowercase value like drop_value ends up
				// here and falls back to DROP_VALUE.
				default:
					this.hcPlugin.getLogger()
							.warning("\"health_type\" for entity " + target.name() + " is an invalid type");
					this.hcPlugin.getLogger().warning("Falling back to default (0.5)");
					entityConfig.setHealthType(HealthType.DROP_VALUE);
					break;
				}
			} else {
				entityConfig.setHealthType(HealthType.DROP_VALUE);
				this.hcPlugin.getLogger().warning("\"health_type\" for entity " + target.name() + " is an invalid primitive");
				this.hcPlugin.getLogger().warning("Falling back to default (0.5)");
			}
			// Checking double before int accepts both YAML forms; for example health_value: 2 is
			// read as an int and widened to 2.0.
			if (damageEntityConfig.isDouble("health_value")) {
				entityConfig.setHealthValue(damageEntityConfig.getDouble("health_value"));
			} else if (damageEntityConfig.isInt("health_value")) {
				entityConfig.setHealthValue(damageEntityConfig.getInt("health_value"));
			} else {
				entityConfig.setHealthValue(0.5);
				this.hcPlugin.getLogger().warning("\"health_value\" for entity " + target.name() + " is an invalid primitive");
				this.hcPlugin.getLogger().warning("Falling back to default (0.5)");
			}
			if (damageEntityConfig.isDouble("vampire_multiplicator")) {
				entityConfig.setVampireMultiplicator(damageEntityConfig.getDouble("vampire_multiplicator"));
			} else if (damageEntityConfig.isInt("vampire_multiplicator")) {
				entityConfig.setVampireMultiplicator(damageEntityConfig.getInt("vampire_multiplicator"));
			} else {
				entityConfig.setVampireMultiplicator(0.5);
				this.hcPlugin.getLogger().warning(
						"\"vampire_multiplicator\" for entity " + target.name() + " is an invalid primitive");
				this.hcPlugin.getLogger().warning("Falling back to default (0.5)");
			}

		} else {
			entityConfig = null;
		}

		return entityConfig;
	}

	/**
	 * Returns true with warnings when spawning_resets_health is missing or is not a boolean.
	 */
	public boolean playerRespawnResetsHealth() {
		boolean respawnResetsHealth = false;

		if (this.hcPlugin.getConfig().isBoolean("spawning_resets_health")) {
			respawnResetsHealth = this.hcPlugin.getConfig().getBoolean("spawning_resets_health");
		} else {
			respawnResetsHealth = true;
			this.hcPlugin.getLogger().warning("\"spawning_resets_health\" is an invalid primitive");
			this.hcPlugin.getLogger().warning("Falling back to default (true)");
		}


		return respawnResetsHealth;
	}

	/**
	 * Accepts start_health written as either a double or an integer; any other type returns 30.0
	 * and logs warnings.
	 */
	public double getPlayerRespawnHealth() {
		double respawnHealth = 0;

		if (this.hcPlugin.getConfig().isDouble("start_health")) {
			respawnHealth = this.hcPlugin.getConfig().getDouble("start_health");
		} else if (this.hcPlugin.getConfig().isInt("start_health")) {
			respawnHealth = this.hcPlugin.getConfig().getInt("start_health");
		} else {
			respawnHealth = 30.0;
			this.hcPlugin.getLogger().warning("\"start_health\" is an invalid primitive");
			this.hcPlugin.getLogger().warning("Falling back to default (true)");
		}

		return respawnHealth;
	}

	/**
	 * Delegates to saveDefaultConfig, so an existing config file is left as it is.
	 */
	public void save() {
		this.hcPlugin.saveDefaultConfig();
	}
}
