// Stand-in for the Bukkit server, not the real one: loads the plug-in through plugin.yml and turns console lines into its events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	PluginManager pluginManager = new PluginManager();
	World world = new World();
	/**
	 * The server holds one player and one world, unlike Bukkit's, which can hold many.
	 */
	Player player = new Player("Player", new Location(this.world));
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(new File("plugins"));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do {
			line = console.readLine();
		} while (server.line(line == null ? "stop" : line));
	}

	public void enable(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		this.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		this.plugin.init(this, Logger.getLogger(name), new File(pluginsFolder, name));
		this.plugin.onEnable();
	}

	public boolean line(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "attack":
				LivingEntity mob = new LivingEntity(EntityType.valueOf(words[1]), new Location(this.world));
				double damage = Double.parseDouble(words[2]);
				double armor = words.length > 3 ? Double.parseDouble(words[3]) : 0;
				this.pluginManager.callEvent(new EntityDamageByEntityEvent(this.player, mob, damage * (1 - Math.min(20, Math.max(armor / 5, armor - damage / 2)) / 25)));
				break;
			case "pickup":
				for (Item item : new ArrayList<>(this.world.getItems())) {
					EntityPickupItemEvent event = new EntityPickupItemEvent(this.player, item);
					this.pluginManager.callEvent(event);
					if (!event.isCancelled()) {
						item.remove();
					}
				}
				break;
			case "despawn":
				for (Item item : new ArrayList<>(this.world.getItems())) {
					this.pluginManager.callEvent(new ItemDespawnEvent(item));
					item.remove();
				}
				break;
			case "respawn":
				this.pluginManager.callEvent(new PlayerRespawnEvent(this.player));
				break;
			case "stop":
				this.plugin.onDisable();
				return false;
			default:
				throw new IllegalArgumentException(line);
			}
		} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
			System.out.println("commands: attack <ENTITY_TYPE> <damage> [armor], pickup, despawn, respawn, stop");
		}
		System.out.println("max health: " + this.player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue() + ", items lying: " + this.world.getItems().size());
		return true;
	}

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}

	/**
	 * Takes no name and returns that one player; Bukkit's getPlayer(String) looks a player up by
	 * name and can return null.
	 */
	public Player getPlayer() {
		return this.player;
	}

	public World getWorld() {
		return this.world;
	}
}
