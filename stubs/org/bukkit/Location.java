// Stand-in for Bukkit's Location, not the real API: a place knows only its world.
package org.bukkit;

public class Location {
	World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return this.world;
	}
}
