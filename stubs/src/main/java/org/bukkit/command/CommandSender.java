// Stand-in for Bukkit's CommandSender, written from this plug-in's calls.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);

}
