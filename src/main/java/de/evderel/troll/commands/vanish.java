/*
 * Toggles whether the calling player is hidden from everyone currently online and tracks hidden
 * callers in a list. The list is an instance field, but because Main creates one executor for this
 * command, that single list holds the state for all callers.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class vanish implements CommandExecutor{

	public ArrayList<Player> vanished = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("vanish") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.vanish")) {
				
				// Only the caller can vanish; any argument gives the usage message.
				if(args.length == 0) {
					
					if(vanished.contains(p)) {
						
						vanished.remove(p);
						p.sendMessage(Main.prefix + "§aYou are now visible for everybody!");
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							
							// showPlayer and hidePlayer act per viewer, so each online player's
							// view of the caller is changed one by one.
							all.showPlayer(p);
							
						}
						
					} else {
						
						p.sendMessage(Main.prefix + "§aYou are now invisible for everybody!");
						
						vanished.add(p);
						
						// Only players online now are covered, so anyone who joins later can still
						// see a vanished player; the list by itself hides no one.
						for(Player all : Bukkit.getServer().getOnlinePlayers()) {
							
							all.hidePlayer(p);
							
						}
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use: §e/vanish");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
			
		}
		
		return sender instanceof Player;
	}

}
