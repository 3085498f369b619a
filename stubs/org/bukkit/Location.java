// Bukkit API stand-in.
package org.bukkit;

public class Location {
	final World world;
	double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world; this.x = x; this.y = y; this.z = z;
	}

	/**
	 * Unlike Bukkit's Location, no yaw or pitch is kept or copied.
	 */
	public Location clone() { return new Location(world, x, y, z); }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public void setX(double x) { this.x = x; }
	public double getZ() { return z; }
	public void setZ(double z) { this.z = z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
}
