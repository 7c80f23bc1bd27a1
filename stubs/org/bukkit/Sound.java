// Stand-in for Bukkit's Sound: the names config.yml uses.
package org.bukkit;

public enum Sound {
	BLOCK_SAND_BREAK, ENTITY_PLAYER_SPLASH
}
