/*
 * Replies to a player with a fixed credit message when called with no arguments and with usage
 * text otherwise; it checks no permission, so any player may run it, while console senders get
 * false back and so the command's usage text.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class dev implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("dev") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(args.length == 0) {
				
				p.sendMessage(Main.prefix + "§aCodet by exampleauthor YouTube: §e"
						+ "https://videos.example/channel/exampleauthor");
				
			} else {
				
				p.sendMessage(Main.prefix + "§cPlease use: /dev");
			}
			
		}
		
		return sender instanceof Player;
	}

}
