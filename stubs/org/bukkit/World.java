// Stand-in for Bukkit's World, not the real API: it keeps the items lying in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	List<Item> items = new ArrayList<>();

	public Item dropItemNaturally(Location location, ItemStack itemStack) {
		Item item = new Item(location, itemStack);
		this.items.add(item);
		return item;
	}

	public List<Item> getItems() {
		return this.items;
	}
}
