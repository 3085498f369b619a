// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	final String at;

	public Block(String at) { this.at = at; }

	public boolean setTypeIdAndData(int type, byte data, boolean applyPhysics) {
		System.out.println("Block " + at + ": " + type + ":" + data);
		return true;
	}
	public boolean setTypeId(int type) { return setTypeIdAndData(type, (byte) 0, true); }
	public void setType(Material type) { System.out.println("Block " + at + ": " + type); }
}
