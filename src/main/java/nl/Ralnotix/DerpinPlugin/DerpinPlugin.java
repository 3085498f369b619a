/*
 * Adds chat commands to a Bukkit server that play jokes on players: a chat line with an egg throw,
 * a solid cube or a hollow plank hut built beside the player, killing a player and turning their
 * bed spawn block to lava, and cycling a world's time. onCommand picks the action by command name
 * and calls the helper for it. The disco command only stores the world and flips a flag; a
 * scheduler task started in onEnable reads both fields on every run and moves the time.
 */
package nl.Ralnotix.DerpinPlugin;

import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class DerpinPlugin extends JavaPlugin {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("derp")){
			if(sender instanceof Player){
				Player player = (Player)sender;
				player.chat("I derped so hard today...");
				player.throwEgg();
			}
			else sender.sendMessage("You must be a player on the server!");
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("block")){
			if(sender instanceof Player){
				Player p = (Player)sender;
				int howBig = 5;
				// Only exactly one argument overrides the default size; a non-numeric value makes
				// parseInt throw, and extra arguments leave the default.
				if(args.length == 1){
					howBig = Integer.parseInt(args[0]);
				}
				Location loc = p.getLocation();
				// Shifting three blocks in x and z starts the cube beside the player rather than
				// on top of them.
				loc.setX(loc.getX() + 3);
				loc.setZ(loc.getZ() + 3);
				generateCube(loc, howBig, false);
			}
			else sender.sendMessage("You must be a player on the server!");
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("gimmeahome!")){
			if(sender instanceof Player){
				Player p = (Player)sender;
				int howBig = 5;
				if(args.length == 1){
					howBig = Integer.parseInt(args[0]);
				}
				Location loc = p.getLocation();
				loc.setX(loc.getX() + 3);
				loc.setZ(loc.getZ() + 3);
				generateCube(loc, howBig, true);
			}
			else sender.sendMessage("You must be a player on the server!");
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("irritate")){
			if(sender instanceof Player){
				if(args.length > 0){
					if(args[0].equalsIgnoreCase("bed")){
						Player p = null;
						if(args.length > 1){
							p = Bukkit.getServer().getPlayer(args[1]);
						}
						// A missing or unknown player name falls back to the sender.
						if(p == null) p = (Player)sender;
						p.setHealth(0);
						peeInBed(p);
					}
				}
			}
			else sender.sendMessage("You must be a player on the server!");
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("disco")){
			if(sender instanceof Player){
				Player p = (Player)sender;
 				// The timer task acts on whichever world was stored last.
 				w = p.getWorld();
				Disco();
			}
			return true;
		}
		return false;
	}

	public void generateCube(Location loc, int length, boolean isHome) {
		int x1 = loc.getBlockX(), y1 = loc.getBlockY(), z1 = loc.getBlockZ();
		// Bounds are inclusive, so length 5 spans six blocks per side, from x1 to x1+5.
		int x2 = loc.getBlockX() + length, y2 = loc.getBlockY() + length, z2 = loc.getBlockZ() + length;
		World wrld = loc.getWorld();
		for (int xPoint = x1; xPoint <= x2; xPoint++) {
			for (int yPoint = y1; yPoint <= y2; yPoint++) {
				for (int zPoint = z1; zPoint <= z2; zPoint++) {
					Block block = wrld.getBlockAt(xPoint, yPoint, zPoint);
					if(isHome){
						int doorX = x1 + length / 2;
						int doorY = y1 + 1;
						int type = 0;
						byte data = 0;
						if(isEven(doorX)) doorX += 0.5;
						// Hollow shell of planks (5) with a two-block wooden door (64) in the front wall
						if(xPoint == doorX && zPoint == z1){
							type = 5;
							// The door fills the two blocks above the floor row, and 0x8 marks the
							// upper half.
							if(yPoint == doorY){
								type = 64;
								data = 0x1;
							}
							else if(yPoint == doorY + 1){
								type = 64;
								data = 0x8;
							}
						}
						else if(xPoint == x1 || xPoint == x2){ type = 5; }
						else if(yPoint == y1 || yPoint == y2){ type = 5; }
						else if(zPoint == z1 || zPoint == z2){ type = 5; }
						// Blocks on no face keep type 0, which clears the interior.
						block.setTypeIdAndData(type, data, true);
					}
					else{
						block.setTypeId(1);
					}
				}
			}
		}
	}
	
	boolean isEven(int number){
		if(number % 2 == 0) return true;
		return false;
	}
	
	void peeInBed(Player player){
		Location pos = player.getBedSpawnLocation();
		// Without a bed spawn location the block step is skipped.
		if(pos != null){
			World wrld = pos.getWorld();
			Block block = wrld.getBlockAt(pos);
			block.setType(Material.LAVA);
		}
	}
	
	public World w = null;
	boolean doIt = false;
	int phase = 12500;
	int step = 0;
	TimerTask tsk = new TimerTask(){
		public void run(){
			// Each run adds 1785 and every third run takes back 4123: 12500 becomes 14285, 16070,
			// then 13732, so time gains 1232 per three runs.
			if(doIt == true && w != null){
				phase += 1785;
				step++;
				if(step == 3){
					step = 0;
					phase -= 4123;
				}
				w.setTime(phase);
			}
		}
	};
	public void onEnable(){
		// The task waits 14 ticks, then repeats every 14 ticks while the plugin is enabled; the
		// flag only decides whether a run changes anything.
		Bukkit.getScheduler().runTaskTimer(this, tsk, 14, 14);
	}
	
	void Disco(){
		if(doIt == false){
			doIt = true;
		}else{
			doIt = false;
		}
	}
}
