// Stand-in for the Bukkit API and server: enables the plugin of plugin.yml, then runs console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static PluginManager manager = new PluginManager();

	public static PluginManager getPluginManager() {
		return manager;
	}

	public static void main(String[] args) throws Exception {
		manager = new PluginManager(); // a fresh server
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		System.out.println("Enabled " + yml.get("name"));
		Map<String, Player> players = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().trim().split(" +");
			Command cmd = plugin.getCommand(w[0]);
			try {
				if (cmd != null) {
					cmd.execute(new CommandSender.Console("Console", null), w[0], Arrays.copyOfRange(w, 1, w.length));
				} else if (w[0].equals("join")) {
					Player p = new Player(w[1], Set.of(Arrays.copyOfRange(w, 3, w.length)), new Location(0, 64, 0, new Block(Biome.valueOf(w[2]))));
					players.put(w[1], p);
					manager.callEvent(new PlayerJoinEvent(p));
				} else if (w[0].equals("move")) {
					Player p = players.get(w[1]);
					Location from = p.getLocation();
					// Each move builds a new stored Player one block further along x, because this
					// stub's Player keeps a fixed location, unlike Bukkit's, which moves in place.
					Location to = new Location(from.getX() + 1, from.getY(), from.getZ(), new Block(Biome.valueOf(w[2])));
					players.put(w[1], new Player(w[1], p.permissions(), to));
					manager.callEvent(new PlayerMoveEvent(p, from, to));
				} else if (!w[0].isEmpty()) {
					System.out.println("Unknown command: " + w[0]);
				}
			} catch (Exception e) {
				System.out.println("Error: " + (e.getCause() == null ? e : e.getCause()));
			}
		}
	}
}
