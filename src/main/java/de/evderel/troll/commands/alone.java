/*
 * Makes a chosen online player stop seeing everyone who is currently online by hiding each of them
 * from that player's view. The caller needs troll.alone, and the caller gets a confirmation naming
 * the target.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class alone implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("alone") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			// The check uses sender, which is the same object as p here.
			if(sender.hasPermission("troll.alone")) {
				
				if(args.length == 1) {
					
					Player t =Bukkit.getPlayer(args[0]);
					
					if(t != null) {
						
						// hides every online player from the target
						for(Player all : Bukkit.getServer().getOnlinePlayers()) {
							
							// Visibility is per viewer: t stops seeing all, while others still see
							// t. Players who join after this loop runs are not hidden, since it
							// walks only the list of players online at that moment.
							t.hidePlayer(all);
							
						}
						
						p.sendMessage(Main.prefix + "§e" +t.getName()+" §ais now alone :C");
						
					} else {
						
						p.sendMessage(Main.prefix + "§cThe Player §e"+args[0]+"§c is'nt online!");
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use §e/alone <Player>");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that");
				
			}
			
		}
		
		return sender instanceof Player;
	}

}
