// Stand-in for a Bukkit player: prints what it is sent and the sounds it hears.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String name, Set<String> permissions, Location getLocation) implements CommandSender {
	public World getWorld() {
		return new World();
	}

	public double getEyeHeight() {
		return 1.62;
	}

	public void playSound(Location l, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}
}
