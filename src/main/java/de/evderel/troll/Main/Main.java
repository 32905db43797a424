/*
 * Enables the plugin by binding each slash command name to its executor object and registering two
 * event listeners with the server's plugin manager. Several command classes keep their state in
 * public static fields, which live as long as the class is loaded rather than per executor
 * instance. The prefix here is shared by every command's messages.
 */
package de.evderel.troll.Main;

import de.evderel.troll.commands.InvSee;
import de.evderel.troll.commands.Nick;
import de.evderel.troll.commands.alone;
import de.evderel.troll.commands.blockchat;
import de.evderel.troll.commands.control;
import de.evderel.troll.commands.dev;
import de.evderel.troll.commands.fakeban;
import de.evderel.troll.commands.freeze;
import de.evderel.troll.commands.jump;
import de.evderel.troll.commands.lowlife;
import de.evderel.troll.commands.sudo;
import de.evderel.troll.commands.vanish;
import de.evderel.troll.listeners.ChatListener;
import de.evderel.troll.listeners.MoveListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Prepended to every chat message the commands send; the § characters are Minecraft formatting
	 * codes, so changing this string changes the look of all plugin messages at once.
	 */
	public static String prefix = "§5[§6Troll§5] ";
	public static String farbcode;
	
	@Override
	public void onEnable() {
		
		// Each name passed to getCommand must be declared in the plugin's plugin.yml, otherwise it
		// returns null and the setExecutor call throws, aborting the enable. One executor instance
		// is created per command, so instance fields such as the vanish list live in that single
		// object.
		getCommand("freeze").setExecutor(new freeze());
		getCommand("nick").setExecutor(new Nick());
		getCommand("lowlife").setExecutor(new lowlife());
		getCommand("invsee").setExecutor(new InvSee());
		getCommand("vanish").setExecutor(new vanish());
		getCommand("fakeban").setExecutor(new fakeban());
		getCommand("blockchat").setExecutor(new blockchat());
		getCommand("jump").setExecutor(new jump());
		getCommand("sudo").setExecutor(new sudo());
		getCommand("dev").setExecutor(new dev());
		getCommand("alone").setExecutor(new alone());
		getCommand("control").setExecutor(new control());
		
		// Listeners are registered against this plugin, so the server drops them again when the
		// plugin is disabled.
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new MoveListener(), this);
		pm.registerEvents(new ChatListener(), this);
		
	}
	
}
