// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class World {
	public Block getBlockAt(int x, int y, int z) { return new Block(x + " " + y + " " + z); }
	public Block getBlockAt(Location l) { return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ()); }
	/**
	 * Only prints the time; Bukkit's setTime changes the world's clock.
	 */
	public void setTime(long time) { System.out.println("Time: " + time); }
}
