/*
 * Starts a server with players Steve and Alex, which loads and enables the plugin class named in
 * plugin.yml, then checks the exact text each command prints. type installs a fresh buffer as
 * System.out before dispatching, so timer tasks that fire later print into whichever buffer was
 * installed last.
 */
package nl.Ralnotix.DerpinPlugin;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.*;

public class DerpinPluginTest {
	ByteArrayOutputStream out;
	Bukkit server = new Bukkit("Steve", "Alex");
	Player steve = server.getPlayer("Steve");

	public DerpinPluginTest() throws Exception {}

	String type(CommandSender sender, String line) {
		// Each call replaces the stream, so out holds only text printed after this point,
		// including later timer output.
		System.setOut(new PrintStream(out = new ByteArrayOutputStream()));
		server.dispatch(sender, line);
		return out.toString();
	}

	@Test
	public void derp() {
		assertEquals("<Steve> I derped so hard today...\nSteve throws an egg\n", type(steve, "derp"));
	}

	@Test
	public void consoleIsNoPlayer() {
		for (String line : "derp,block,gimmeahome!,irritate bed".split(","))
			assertEquals("You must be a player on the server!\n", type(m -> System.out.println(m), line));
	}

	@Test
	public void blockAndGimmeahome() {
		String cube = "", house = "";
		for (int x = 3; x < 8; x++) for (int y = 64; y < 69; y++) for (int z = 3; z < 8; z++) {
			// Door blocks sit at x 5, z 3, y 65 and 66, with data 1 below and 8 above; other shell
			// blocks expect 5:0 and the inside 0:0.
			boolean door = x == 5 && z == 3 && y > 64 && y < 67, wall = x == 3 || x == 7 || y == 64 || y == 68 || z == 3 || z == 7;
			cube += "Block " + x + " " + y + " " + z + ": 1:0\n";
			house += "Block " + x + " " + y + " " + z + ": " + (door ? "64:" + (y == 65 ? 1 : 8) : wall ? "5:0" : "0:0") + "\n";
		}
		assertEquals(cube, type(steve, "block 4"));
		assertEquals(house, type(steve, "gimmeahome! 4"));
	}

	@Test
	public void irritateBed() {
		assertEquals("Alex's health: 0.0\nBlock 10 64 -2: LAVA\n", type(steve, "irritate bed Alex"));
		assertEquals("Steve's health: 0.0\nBlock 0 64 -2: LAVA\n", type(steve, "irritate bed"));
		// Bob has no bed location.
		assertEquals("Bob's health: 0.0\n", type(new Player("Bob", steve.getLocation(), null), "irritate bed"));
	}

	@Test
	public void disco() throws InterruptedException {
		for (String times : new String[] {"Time: 14285\nTime: 16070\n", "Time: "}) {
			type(steve, "disco");
			Thread.sleep(2000);
			assertTrue(out.toString().startsWith(times));
			type(steve, "disco");
			Thread.sleep(1500);
			assertEquals("", out.toString());
		}
	}
}
