// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final String name;
	final Location loc, bed;

	public Player(String name, Location loc, Location bed) {
		this.name = name; this.loc = loc; this.bed = bed;
	}

	public void sendMessage(String message) { System.out.println(message); }
	public void chat(String message) { System.out.println("<" + name + "> " + message); }
	public void throwEgg() { System.out.println(name + " throws an egg"); }
	public Location getLocation() { return loc.clone(); }
	public World getWorld() { return loc.getWorld(); }
	public Location getBedSpawnLocation() { return bed; }
	/**
	 * Only prints; Bukkit's setHealth rejects values outside zero to max health.
	 */
	public void setHealth(double health) { System.out.println(name + "'s health: " + health); }
}
