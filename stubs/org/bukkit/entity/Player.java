// Stand-in for Bukkit's Player, not the real API: messages go to standard output.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends LivingEntity {
	String name;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + this.name + "] " + message);
	}
}
