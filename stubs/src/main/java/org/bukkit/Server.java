// Stand-in for a Bukkit 1.8 server, written from this plug-in's calls: it loads a plug-in from its plugin.yml, keeps
// the online players and dispatches their command lines. As a program, it loads the plug-in jar named by its argument
// and reads players' actions from standard input: "join NAME [PERMISSION ...]", "move NAME X Y Z [YAW PITCH]" and
// "NAME TEXT" (TEXT is the player's chat, or a command line when it starts with "/").
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * The online player whose name matches, case ignored, or null.
	 */
	public Player getPlayer(String name) {
		Player player = players.get(name.toLowerCase(Locale.ROOT));
		return player != null && player.isOnline() ? player : null;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<>();
		for (Player player : players.values()) {
			if (player.isOnline()) {
				online.add(player);
			}
		}
		return online;
	}

	/**
	 * A player joins at 0 64 0, facing yaw 0 and pitch 0, holding the given permission nodes.
	 */
	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, new Location(0, 64, 0, 0, 0), permissions);
		players.put(name.toLowerCase(Locale.ROOT), player);
		System.out.println(name + ": joins");
		return player;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	/**
	 * Loads the plug-in whose plugin.yml the loader finds: declares the commands named under "commands:",
	 * creates the class named by "main:" and enables it.
	 */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		String main = null;
		boolean inCommands = false;
		int level = -1;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				String trimmed = line.trim();
				int colon = trimmed.indexOf(':');
				if (trimmed.startsWith("#") || colon < 0) {
					continue;
				}
				int indent = line.indexOf(trimmed);
				String key = trimmed.substring(0, colon);
				if (indent == 0) {
					inCommands = key.equals("commands");
					if (key.equals("main")) {
						main = trimmed.substring(colon + 1).trim();
					}
				} else if (inCommands) {
					if (level < 0) {
						level = indent;
					}
					if (indent == level) {
						commands.put(key.toLowerCase(Locale.ROOT), new PluginCommand(key));
					}
				}
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main, true, loader).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Runs a player's command line (without its "/"): split on spaces, the first word names the command.
	 */
	public void dispatch(Player sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words[0].isEmpty()) {
				continue;
			}
			try {
				if (words[0].equals("join")) {
					server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
					continue;
				}
				boolean move = words[0].equals("move");
				String name = move ? words[1] : words[0];
				Player player = server.getPlayer(name);
				if (player == null) {
					System.out.println(name + " is not online");
				} else if (move) {
					Location at = player.getLocation();
					boolean facing = words.length > 6;
					player.move(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
							facing ? Float.parseFloat(words[5]) : at.getYaw(), facing ? Float.parseFloat(words[6]) : at.getPitch()));
				} else {
					player.chat(line.trim().substring(words[0].length()).trim());
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

}
