// Bukkit API and server stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server;
	final Map<String, Player> players = new HashMap<>();
	final Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
	final JavaPlugin plugin;

	public Bukkit(String... names) throws Exception {
		server = this;
		World world = new World();
		for (String name : names) {
			int x = players.size() * 10;
			players.put(name, new Player(name, new Location(world, x, 64, 0), new Location(world, x, 64, -2)));
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public static Bukkit getServer() { return server; }
	public Player getPlayer(String name) { return players.get(name); }
	public static Bukkit getScheduler() { return server; }

	/**
	 * Runs on a java.util.Timer thread at 50 ms per tick, locked with dispatch, and returns
	 * nothing; Bukkit's scheduler uses the main thread and returns a task.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		new Timer().schedule(new TimerTask() {
			public void run() { synchronized (Bukkit.this) { task.run(); } }
		}, delay * 50, period * 50);
	}

	public synchronized void dispatch(CommandSender sender, String line) {
		String[] args = line.split(" ");
		if (((Map<?, ?>) yml.get("commands")).containsKey(args[0])) plugin.onCommand(sender, new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length));
	}

	public static void main(String[] names) throws Exception {
		Bukkit server = new Bukkit(names);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) server.dispatch(server.getPlayer(names[0]), line.substring(1));
			else server.dispatch(System.out::println, line);
		}
		System.exit(0);
	}
}
