// Stand-in for Bukkit's JavaPlugin: the commands of plugin.yml and the config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Path file = Paths.get("plugins", (String) description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public void saveDefaultConfig() {
		if (Files.notExists(file)) {
			io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file.getParent()).resolve("config.yml")));
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// This stub reads only the file, with no defaults from the jar's config.yml, and throws if
		// the file is missing; Bukkit logs the problem and falls back to defaults.
		config = new FileConfiguration(new Yaml().load(io(() -> Files.readString(file))));
	}

	public void saveConfig() {
		io(() -> Files.writeString(file, new Yaml().dump(getConfig().root())));
	}

	// Bukkit's methods throw no IOException
	private static <T> T io(Callable<T> work) {
		try {
			return work.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
