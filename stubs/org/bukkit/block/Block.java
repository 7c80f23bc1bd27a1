// Stand-in for a Bukkit block: its biome.
package org.bukkit.block;

public record Block(Biome getBiome) {
}
