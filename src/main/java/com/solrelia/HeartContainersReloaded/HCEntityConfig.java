/*
 * Holds one entity type's settings, filled by HCConfigLoader.getConfigForEntity and read by
 * HCController: the health type picks how a kill pays out, healthValue is the flat gain, and
 * vampireMultiplicator scales the victim's max health.
 */
package com.solrelia.HeartContainersReloaded;

public class HCEntityConfig {
	public HealthType healthType;
	public double healthValue;
	public double vampireMultiplicator;


	public HealthType getHealthType() {
		return this.healthType;
	}

	public void setHealthType(HealthType value) {
		this.healthType = value;
	}

	public void setHealthValue(double value) {
		this.healthValue = value;
	}

	public double getHealthValue() {
		return this.healthValue;
	}

	public double getVampireMultiplicator() {
		return this.vampireMultiplicator;
	}

	public void setVampireMultiplicator(double value) {
		this.vampireMultiplicator = value;
	}
}
