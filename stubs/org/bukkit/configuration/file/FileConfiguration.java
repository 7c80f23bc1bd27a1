// Stand-in for Bukkit's FileConfiguration: the YAML tree of the file, read by dotted path.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Object root) {
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value == null ? null : value.toString();
	}
}
