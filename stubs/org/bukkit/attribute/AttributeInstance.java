// Stand-in for Bukkit's AttributeInstance, not the real API: no modifiers, so the value is the base.
package org.bukkit.attribute;

public class AttributeInstance {
	double baseValue;

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double getValue() {
		return this.baseValue;
	}

	public void setBaseValue(double value) {
		this.baseValue = value;
	}
}
