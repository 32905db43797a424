// Stand-in for Bukkit's JavaPlugin, the base of a plug-in's main class, written from this plug-in's calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	/**
	 * The command of that name declared in a loaded plugin.yml, or null.
	 */
	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

}
