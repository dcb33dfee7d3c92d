/*
 * Lists the ways a kill can raise max health: by a dropped item or immediately, by a flat value or
 * a vampire share, or not at all.
 */
package com.solrelia.HeartContainersReloaded;

public enum HealthType {
	DROP_VALUE,
	DROP_VAMPIRE,
	DIRECT_VALUE,
	DIRECT_VAMPIRE,
	NONE;
}
