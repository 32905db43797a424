/*
 * Toggles a named online player in and out of a shared frozen list and tells the caller which way
 * it went. This class only edits the list; it does not touch the player's movement itself. The
 * caller needs troll.freeze.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class freeze implements CommandExecutor{

	/**
	 * Public and static, so it is one list shared for as long as the class is loaded and readable
	 * from other classes; checking contains before add keeps each player in it at most once.
	 */
	public static ArrayList<Player> freezed = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("freeze")  && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.freeze")) {
				
				if(args.length == 1) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						
						// The same command both freezes and unfreezes: a first /freeze Alex adds
						// Alex, and a second run removes Alex again.
						if(freezed.contains(target)) {
							
							freezed.remove(target);
							p.sendMessage(Main.prefix + "§aThe Player §e"+target.getName()+"§a got defrost. Now he can move again!");
							
						} else {
							
							freezed.add(target);
							p.sendMessage(Main.prefix +"§aThe Player §e" +target.getName()+ "§a got freezed! Now he can't move!"
									+" To defrost him execute again /freeze <Player>!");
							
						}
						
					} else {
						
						p.sendMessage(Main.prefix + "The Player §e" +args[0]+ "§c is'nt online!");
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use §e/freeze <Player>");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
			
			
		} 
		
		return sender instanceof Player;
	}

}
