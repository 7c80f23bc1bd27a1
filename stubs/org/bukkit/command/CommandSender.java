// Stand-in for a Bukkit command sender: prints what it is sent; null permissions means every one.
package org.bukkit.command;

import java.util.Set;

public interface CommandSender {
	String name();

	Set<String> permissions();

	default void sendMessage(String message) {
		System.out.println(name() + " <- " + message);
	}

	default boolean hasPermission(String permission) {
		return permissions() == null || permissions().contains(permission);
	}

	record Console(String name, Set<String> permissions) implements CommandSender {
	}
}
