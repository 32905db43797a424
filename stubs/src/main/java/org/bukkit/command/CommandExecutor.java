// Stand-in for Bukkit's CommandExecutor, written from this plug-in's calls.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
