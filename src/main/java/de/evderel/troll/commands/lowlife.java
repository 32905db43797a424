/*
 * Sets a named online player's health to 2.0, which is one heart because Minecraft counts two
 * health points per heart; the caller needs troll.lowlife.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class lowlife implements CommandExecutor{

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("lowlife") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.lowlife")) {
				
				if(args.length == 1) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						
						p.sendMessage(Main.prefix + "§e" +target.getName()+"'s §alife was reduced to 1 heart");
						// The message goes out before setHealth. The value is set absolutely, so a
						// player already at 1.0 is raised to 2.0 rather than lowered.
						target.setHealth(2.0);
						
					} else {
						
						p.sendMessage(Main.prefix + "§cThe Player§e "+args[0]+"§c is'nt online!");
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use §e/lowlife <Spieler>§c!");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
		
		}
		
		return sender instanceof Player;
	}

}
