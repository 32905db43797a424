/*
 * Sets the calling player's display name to a single given argument, gated by a permission node
 * named just nick.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Nick implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("nick") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			// Unlike the other commands, the node has no troll. prefix, so permission setups must
			// grant nick itself.
			if(p.hasPermission("nick")) {
				
				if(args.length == 1) {
					
					// Only the display name changes; a nickname with spaces cannot be set, because
					// /nick Bob Ross has two arguments and gets the usage message.
					p.setDisplayName(args[0]);
					p.sendMessage(Main.prefix + "§aYour nick namem is now §e"+args[0]+"§a!");
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use /nick <Nickname>");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
			
		}
		
		return sender instanceof Player;
	}

}
