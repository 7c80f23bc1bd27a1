// Stand-in for Bukkit's Biome: a few 1.12 names.
package org.bukkit.block;

public enum Biome {
	PLAINS, DESERT, DESERT_HILLS, MUTATED_DESERT, OCEAN, DEEP_OCEAN, RIVER, FROZEN_RIVER, BEACHES, EXTREME_HILLS
}
