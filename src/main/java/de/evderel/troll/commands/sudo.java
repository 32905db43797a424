/*
 * Makes a named online player send text as if they had typed it, joining every argument after the
 * name. Through Player.chat, text that starts with a slash runs as a command for that player, and
 * other text is posted as their chat message.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sudo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("sudo") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.sudo")) {
				
				// At least two arguments are needed: the target name plus one word of text.
				if(args.length > 1) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						
						String command = "";
						
						// Example: /sudo Alex /spawn now builds "/spawn now " with a trailing
						// space, since every word is followed by one space.
						for(int i = 1; i < args.length; i++) {
							
							command += args[i] + " ";
							
						}
						
						target.chat(command);
						// The echo shows the joined text, trailing space included.
						p.sendMessage(Main.prefix + "§aThe player §e"+target.getName()+"§a had send the message/command "+command+"§a!");
						
						
					} else {
						
						p.sendMessage(Main.prefix + "§cThe Player§e "+args[0]+"§c is'nt online!");
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use §e/sudo <Player <command/message>");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
			
		}
		
		return sender instanceof Player;
	}

}
