// Stand-in for Bukkit's PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * No setTo or cancelling, unlike Bukkit's mutable, cancellable event.
 */
public record PlayerMoveEvent(Player getPlayer, Location getFrom, Location getTo) {
}
