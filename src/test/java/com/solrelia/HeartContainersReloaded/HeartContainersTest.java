/*
 * Checks the plug-in end to end through the stub server. Each test writes an optional config.yml
 * into a temporary plugins folder, enables the plug-in and plays console lines such as attack,
 * pickup, despawn and respawn. It then asserts the player's max health and how many items lie in
 * the world. Each start call builds a new server and player.
 */
package com.solrelia.HeartContainersReloaded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HeartContainersTest {
	@TempDir
	Path plugins;
	Path configFile;

	Server start(String config, String... lines) throws Exception {
		// The folder must match the plug-in name in plugin.yml, since the server gives the plug-in
		// plugins/<name> as its data folder.
		this.configFile = this.plugins.resolve("HeartContainersReloaded/config.yml");
		// With null no file is written; the first test relies on the plug-in then writing its
		// default one.
		if (config != null) {
			Files.createDirectories(this.configFile.getParent());
			Files.writeString(this.configFile, config);
		}
		Server server = new Server();
		server.enable(this.plugins.toFile());
		for (String line : lines) {
			server.line(line);
		}
		return server;
	}

	void assertPlayer(Server server, double maxHealth, int itemsLying) {
		assertEquals(maxHealth, server.getPlayer().getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
		assertEquals(itemsLying, server.getWorld().getItems().size());
	}

	@Test
	void startWritesConfigAndUnlistedMobGivesNothing() throws Exception {
		assertPlayer(this.start(null, "attack COW 30"), 20, 0);
		assertEquals("start_health: 3.0\nmax_health: 30.0\nspawning_resets_health: true\n", Files.readString(this.configFile));
	}

	@Test
	void directValueOnLethalHitOnly() throws Exception {
		String config = "health_config: {ZOMBIE: {health_type: DIRECT_VALUE, health_value: 2}}";
		// A mob has 20 health, so 19 damage is not lethal and 20 is.
		assertPlayer(this.start(config, "attack ZOMBIE 19"), 20, 0);
		assertPlayer(this.start(config, "attack ZOMBIE 20"), 22, 0);
		// With armor 20, the server's formula turns 25 damage into 25 × (1 − max(4, 7.5)/25) =
		// 17.5, which is again not lethal.
		assertPlayer(this.start(config, "attack ZOMBIE 25 20"), 20, 0);
		// max_health 21 caps the gain of 2 at 21.
		assertPlayer(this.start("max_health: 21\n" + config, "attack ZOMBIE 20"), 21, 0);
	}

	@Test
	void directVampire() throws Exception {
		String config = "health_config: {SKELETON: {health_type: DIRECT_VAMPIRE, vampire_multiplicator: 0.25}}";
		// A lethal hit with multiplier 0.25 is expected to add 5, and max_health 24 caps that.
		assertPlayer(this.start(config, "attack SKELETON 30"), 25, 0);
		assertPlayer(this.start("max_health: 24\n" + config, "attack SKELETON 30"), 24, 0);
	}

	@Test
	void dropsGiveHealthOnPickup() throws Exception {
		Server server = this.start("max_health: 40\nhealth_config: {SPIDER: {health_type: DROP_VALUE, health_value: 1.5}, COW: {health_type: DROP_VAMPIRE}}", "attack SPIDER 30", "attack COW 30");
		// Drop types leave one heart item per kill instead of raising max health at once.
		assertPlayer(server, 20, 2);
		assertEquals(Material.RED_DYE, server.getWorld().getItems().get(0).getItemStack().getType());
		server.line("pickup");
		// 31.5 is 20 plus the spider's 1.5, which leaves 10 for the cow's vampire heart.
		assertPlayer(server, 31.5, 0);
	}

	@Test
	void despawnedHeartIsForgotten() throws Exception {
		Server server = this.start("health_config: {SPIDER: {health_type: DROP_VALUE}}", "attack SPIDER 30", "despawn");
		assertPlayer(server, 20, 0);
		// Assumes the controller is the first registered listener; despawning must remove the
		// heart from its list as well as from the world.
		assertTrue(((HCController) server.getPluginManager().getListeners().get(0)).hcItemList.isEmpty());
	}

	@Test
	void respawnResetsHealthOnlyWhenSet() throws Exception {
		String config = "start_health: 3.0\nhealth_config: {ZOMBIE: {health_type: DIRECT_VALUE}}\nspawning_resets_health: ";
		assertPlayer(this.start(config + "true", "attack ZOMBIE 30", "respawn"), 3, 0);
		// 20.5 means a direct kill with no health_value adds 0.5.
		assertPlayer(this.start(config + "false", "attack ZOMBIE 30", "respawn"), 20.5, 0);
	}

	@Test
	void configFallsBackToDropValueAndHalf() throws Exception {
		Server server = this.start("max_health: 40\nhealth_config: {CHICKEN: {health_type: 12, health_value: lots}, COW: {health_type: MILK, health_value: 1}, SKELETON: {health_type: DIRECT_VAMPIRE, vampire_multiplicator: lots}}", "attack CHICKEN 30", "attack COW 30", "attack SKELETON 30");
		// The skeleton's unreadable multiplier still adds 10 (20 to 30), and the chicken and cow
		// leave hearts.
		assertPlayer(server, 30, 2);
		server.line("pickup");
		// The two hearts add 1.5: the cow's 1, and 0.5 for the chicken's unreadable value.
		assertPlayer(server, 31.5, 0);
	}
}
