// Stand-in for Bukkit's EntityType, not the real API: a few of the types.
package org.bukkit.entity;

public enum EntityType {
	PLAYER,
	DROPPED_ITEM,
	ZOMBIE,
	SKELETON,
	SPIDER,
	COW,
	CHICKEN;
}
