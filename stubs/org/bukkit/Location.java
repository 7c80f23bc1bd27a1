// Stand-in for a Bukkit location: a point and the block there.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(double getX, double getY, double getZ, Block getBlock) {
}
