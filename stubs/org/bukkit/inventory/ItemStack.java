// Stand-in for Bukkit's ItemStack, not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	Material type;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return this.type;
	}
}
