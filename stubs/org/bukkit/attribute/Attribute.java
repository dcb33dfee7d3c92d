// Stand-in for Bukkit's Attribute, not the real API.
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_MAX_HEALTH;
}
