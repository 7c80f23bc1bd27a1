package jy.mc.biomeeffects.listeners;

import jy.mc.biomeeffects.main.BEPlugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Biome;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class BiomeOnListener implements Listener {
	
	//Main class as EL param
	private final BEPlugin plugin;

	public BiomeOnListener(BEPlugin plugin) {
		this.plugin = plugin;
	}
	
	// on player join server
	@EventHandler 
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Config keys use the shortened biome name, so one section under biomeeffects covers every
		// variant that shortens to it.
		String bName = biomeShortStr(p.getLocation().getBlock().getBiome());		
		String bMsg = plugin.getConfig().getString("biomeeffects." + bName + ".message");
		String bParticlesStr = plugin.getConfig().getString("biomeeffects." + bName + ".particles");
		String bSound = plugin.getConfig().getString("biomeeffects." + bName +".sound");
		
		if (!p.hasPermission("biomeeffects.join")) {
			return; // no join effects without permission
		}
		// 1. msg
		if (bMsg != null) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', bMsg));
		}
		// 2. particles
		if (bParticlesStr != null) {
			// The configured value must match a Particle constant name exactly, or valueOf throws.
			try {
				Particle bParticles = Particle.valueOf(bParticlesStr);
				spawnBiomeEffects("CIRCLE", bParticles, p);
			} catch (IllegalArgumentException ex) {
				System.out.println("Unknown particle: " + bParticlesStr);
			}
		}
		// 3. sound
		if (bSound != null) {
			try {
				p.playSound(p.getLocation(), Sound.valueOf(bSound), 10, 1);
			} catch (IllegalArgumentException ex) {
				System.out.println("Unknown sound: " + bSound);
			}
		}
			
	}
	
	// on player move = biome change effects 
	@EventHandler 
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		String fromBName = biomeShortStr(e.getFrom().getBlock().getBiome());
		String toBName = biomeShortStr(e.getTo().getBlock().getBiome());
		String bParticlesStr = plugin.getConfig().getString("biomeeffects." + toBName + ".particles");
		String bSound = plugin.getConfig().getString("biomeeffects." + toBName +".sound");

		if (!p.hasPermission("biomeeffects.move")) {
			return; // no move effects without permission
		}
		
		// Effects fire only when the shortened name changes, so walking from DESERT into
		// DESERT_HILLS triggers nothing.
		if (!fromBName.equals(toBName)) { // A->B biome ...   
			
			String biomeMsg = plugin.getConfig().getString("biomeeffects." + toBName + ".message");
			if (biomeMsg != null) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', biomeMsg));
			}
			if (bParticlesStr != null) {
				try {
					Particle bParticles = Particle.valueOf(bParticlesStr);
					spawnBiomeEffects("CIRCLE", bParticles, p);
				} catch (IllegalArgumentException ex) {
					System.out.println("Unknown particle: " + bParticlesStr);
				}
			}
			if (bSound != null) {
				try {
					p.playSound(p.getLocation(), Sound.valueOf(bSound), 10, 1);
				} catch (IllegalArgumentException ex) {
					System.out.println("Unknown sound: " + bSound);
				}
			}
		
		}
	}
	
	// SHRINK BIOME NAME to main name IE PLAINS, JUNGLE etc.
	//WARNING----------------NEEDS FIX, NOT GENERAL FOR ALL BIOMES--------------
	private String biomeShortStr(Biome biome) {
		// Check order matters because the first keyword found wins. For example, FROZEN_RIVER
		// gives RIVER, DEEP_OCEAN gives OCEAN and MUTATED_JUNGLE gives JUNGLE.
		String biomeName = biome.name();
		if (biomeName.contains("OCEAN")) {
			biomeName = "OCEAN";
		} 
		else if (biomeName.contains("BEACH")) {
			biomeName = "BEACH";
		}
		else if (biomeName.contains("EXTREME")) {
			biomeName = "EXTREME";
		}
		else if (biomeName.contains("RIVER")) {
			biomeName = "RIVER";
		}
		else if (biomeName.contains("MUTATED")) {
			String[] nameParts = biomeName.split("_");
			biomeName = nameParts[1];
		}
		else if (biomeName.contains("_")) {
			biomeName = biomeName.substring(0, biomeName.indexOf('_'));
		}
		return biomeName;
		
	}
	
	// spawns particle effects around the player in the given shape
	// CIRCLE or STAR SHAPE
	private void spawnBiomeEffects(String shape, Particle particle, Player p) {
		//center of circle shape
		double px = p.getLocation().getX();	
		// The ring sits 0.6 below eye level, around the player's chest.
		double py = p.getLocation().getY() + p.getEyeHeight() - 0.6;
		double pz = p.getLocation().getZ();
		
		//which shape to use?
		switch (shape) {
		
		case "CIRCLE":
			//draws 4 segments around the player to create circle shape effect
			double x = px + 1; // starting point 
			// Each loop walks one straight edge in 0.2 steps, starting where the previous loop
			// stopped. The four edges join into a diamond with corners one block out along x and
			// z.
			double z = pz + 0;
			
			while (x > px && z < pz + 1) { // draw quarter of circle
					p.getWorld().spawnParticle(particle, x, py, z, 1 , 0, 0, 0); //incr z, decr x
					x-=0.2;
					z+=0.2;
					}
			while (x > px - 1 && z > pz) {
				p.getWorld().spawnParticle(particle, x, py, z, 1 , 0, 0, 0); //decr z, decr x
				x-=0.2;
				z-=0.2;
				}
			while (x < px && z > pz - 1) {
				p.getWorld().spawnParticle(particle, x, py, z, 1 , 0, 0, 0); //decr z, incr x
				x+=0.2;
				z-=0.2;
				}
			while (x < px + 1 && z < pz) {
				p.getWorld().spawnParticle(particle, x, py, z, 1 , 0, 0, 0); //incr z, incr x
				x+=0.2;
				z+=0.2;
				}
			
			break;
			
		case "STAR":
			
			
			System.out.println("not made yet.. to be continued");
			break;
			
		// if no shape found default msg
		default:
			System.out.println("No case was found");
			break;
		}
		
	}

	
}
