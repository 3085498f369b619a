// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	final String at;

	public Block(String at) { this.at = at; }

	/**
	 * Only prints; Bukkit's method changes the block and returns a boolean.
	 */
	public void setTypeIdAndData(int type, byte data, boolean applyPhysics) {
		System.out.println("Block " + at + ": " + type + ":" + data);
	}
	public void setTypeId(int type) { setTypeIdAndData(type, (byte) 0, true); }
	public void setType(Material type) { System.out.println("Block " + at + ": " + type); }
}
