// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.command.*;

public abstract class JavaPlugin {
	public void onEnable() {}
	/**
	 * Abstract here; Bukkit's default returns false.
	 */
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
