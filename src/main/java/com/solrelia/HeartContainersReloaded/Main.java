/*
 * Serves as the plugin entry point: on enable it sets up config defaults and registers one
 * HCController that shares the same HCConfigLoader, and on disable it saves and releases the
 * loader.
 */
package com.solrelia.HeartContainersReloaded;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	HCConfigLoader hcConfigLoader;
	
	@Override
	public void onEnable() {
		this.hcConfigLoader = new HCConfigLoader(this);
		
		// Defaults are registered before the listener, so events never read keys that have not
		// been set.
		this.hcConfigLoader.loadDefaults();
		this.getServer().getPluginManager().registerEvents(new HCController(this, this.hcConfigLoader), this);
	}

	@Override
	public void onDisable() {
		this.hcConfigLoader.save();
		this.hcConfigLoader = null;
	}

}
