/*
 * Lets a permitted player open another online player's inventory by name, and replies with usage,
 * offline or permission errors otherwise.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InvSee implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders such as the console skip all of this and fall through to the return
		// below.
		if(cmd.getName().equalsIgnoreCase("invsee") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.invsee")) {
				
				if(args.length == 1) {
					
					// Bukkit.getPlayer resolves a name only against online players and yields null
					// when none matches, which drives the error branch.
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						
						p.sendMessage(Main.prefix + "§aYou open §e"+target.getName()+"§a's inventar!");
						p.openInventory(target.getInventory());
						
					} else {
						
						p.sendMessage(Main.prefix + "§cThe Player§e "+args[0]+"§c is'nt online!");
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use: §e/InvSee <Player>§c!");
					
				}
				
			} else { 
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
			
		}
		
		// Returning false makes Bukkit print the command's usage text, so the console gets that
		// instead of a reply; every player call returns true, even one that only sent an error.
		return sender instanceof Player;
	}

}
