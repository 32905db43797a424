// Stand-in for Bukkit's Player, written from this plug-in's calls: each effect prints one line and is kept for a test to read.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private final List<Sound> heard = new ArrayList<>();
	private final Set<Player> hidden = new HashSet<>();
	private final PlayerInventory inventory = () -> this;
	private String displayName;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private double health = 20;
	private boolean online = true;
	private Inventory openInventory;

	public Player(Server server, String name, Location location, String... permissions) {
		this.server = server;
		this.name = name;
		this.displayName = name;
		this.location = location;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	private void print(String effect) {
		System.out.println(name + ": " + effect);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
		print("display name " + name);
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	/**
	 * Prints the message without its colour codes, and keeps it as it came.
	 */
	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message.replaceAll("§.", ""));
	}

	public List<String> getMessages() {
		return messages;
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location to) {
		location = to;
		print("at " + to);
		return true;
	}

	/**
	 * The player walks: a PlayerMoveEvent goes to the listeners, and a cancelled one leaves the player where it was.
	 */
	public void move(Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(this, to);
		server.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			print("cannot move, stays at " + location);
		} else {
			teleport(to);
		}
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		print("velocity " + velocity);
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		heard.add(sound);
		print("hears " + sound);
	}

	public List<Sound> getHeardSounds() {
		return heard;
	}

	public void setHealth(double health) {
		this.health = health;
		print("health " + health);
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Takes the player offline, so the server no longer finds it.
	 */
	public void kickPlayer(String reason) {
		online = false;
		print("kicked: " + reason.replaceAll("§.", ""));
	}

	public boolean isOnline() {
		return online;
	}

	/**
	 * Text starting with "/" runs as this player's command line; other text is chat that reaches every online
	 * player unless a listener cancels it.
	 */
	public void chat(String text) {
		if (text.startsWith("/")) {
			server.dispatch(this, text.substring(1));
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this);
		server.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			print("chat cancelled: " + text);
			return;
		}
		for (Player p : server.getOnlinePlayers()) {
			p.sendMessage("<" + displayName + "> " + text);
		}
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
		print("no longer sees " + player.getName());
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
		print("sees " + player.getName() + " again");
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		print("opens " + inventory.getHolder().getName() + "'s inventory");
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

}
