/*
 * Tests the BiomeEffects plugin end to end by feeding console lines to the stub server in
 * Bukkit.main and comparing everything it prints. Before each test the config file is deleted, so
 * enabling writes the default one unless a test writes its own first. Lines are join and move
 * events or the plugin's own command.
 */
package jy.mc.biomeeffects;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import jy.mc.biomeeffects.main.BEPlugin;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class BiomeEffectsTest {
	private final Path config = Paths.get("plugins/BiomeEffects/config.yml"); // under target/

	@Before
	public void clean() throws IOException {
		Files.createDirectories(config.getParent());
		Files.deleteIfExists(config);
	}

	// the server's output for these console lines
	private String server(String lines) throws Exception {
		// The real System.out is kept so it can be restored once the stub server has printed into
		// the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(got, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(out);
		return got.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaultConfig() throws Exception {
		assertEquals("Enabled BiomeEffects\n", server(""));
		assertTrue(Files.readString(config).contains("particles: FLAME"));
	}

	@Test
	public void reloadRereadsFileAndNoArgumentIsRefused() throws Exception {
		assertEquals("Enabled BiomeEffects\nConsole <- §cPlease specify arguments!\nConsole <- §aConfig reloaded!\n",
			server("biomeeffects\nbiomeeffects reload\n"));
		BEPlugin plugin = new BEPlugin();
		plugin.onEnable();
		Files.writeString(config, "biomeeffects: {PLAINS: {message: edited}}");
		// A new plugin is enabled here because the one Bukkit.main created is not reachable, and
		// reload must pick up the file written after onEnable.
		plugin.getCommand("biomeeffects").execute(new CommandSender.Console("Console", null), "biomeeffects", new String[] {"reload"});
		assertEquals("edited", plugin.getConfig().getString("biomeeffects.PLAINS.message"));
	}

	@Test
	public void joinShowsEffectsOnlyWithPermission() throws Exception {
		String out = server("join Steve DESERT biomeeffects.join\njoin Alex DESERT\n");
		assertTrue(out.contains("Steve <- §6Desert\nparticle FLAME at 1.00 65.02 0.00\n"));
		// Splitting gives one more piece than matches, so 21 means 20 FLAME particles in the whole
		// output.
		assertEquals(21, out.split("particle FLAME").length);
		assertTrue(out.endsWith("Steve hears BLOCK_SAND_BREAK\n"));
	}

	@Test
	public void moveShowsEffectsOnlyWhenMainNameChanges() throws Exception {
		Files.writeString(config, "biomeeffects: {DESERT: {message: d}, OCEAN: {message: o},"
			+ " RIVER: {message: r}, BEACH: {message: b, particles: NONE}, EXTREME: {message: e}}");
		// String.join puts "\nmove Steve " between the items, so Steve joins in PLAINS and then
		// moves through each later biome in turn.
		String out = server(String.join("\nmove Steve ", "join Steve PLAINS biomeeffects.move", "DESERT", "DESERT_HILLS",
			"MUTATED_DESERT", "DEEP_OCEAN", "FROZEN_RIVER", "BEACHES", "EXTREME_HILLS") + "\njoin Alex PLAINS\nmove Alex DESERT\n");
		// No line appears for DESERT_HILLS, MUTATED_DESERT or Alex, and NONE is reported as an
		// unknown particle.
		assertEquals("Enabled BiomeEffects\nSteve <- d\nSteve <- o\nSteve <- r\nSteve <- b\n"
			+ "Unknown particle: NONE\nSteve <- e\n", out);
	}
}
