// Stand-in for a Bukkit world: prints each particle and its point.
package org.bukkit;

public class World {
	public void spawnParticle(Particle particle, double x, double y, double z, int count, double dx, double dy, double dz) {
		System.out.printf("particle %s at %.2f %.2f %.2f%n", particle, x, y, z);
	}
}
