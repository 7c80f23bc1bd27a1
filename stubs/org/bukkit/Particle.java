// Stand-in for Bukkit's Particle: the names config.yml uses.
package org.bukkit;

public enum Particle {
	FLAME, WATER_SPLASH
}
