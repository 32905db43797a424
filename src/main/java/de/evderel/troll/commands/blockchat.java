/*
 * Toggles whether a named online player is in a shared list of chat-blocked players and reports
 * the new state to the caller. The list is only written here; its public static field makes it
 * readable by other plugin classes.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class blockchat implements CommandExecutor{
	
	/**
	 * Shared across all instances and kept for the lifetime of the loaded class; entries are
	 * Player objects compared with equals, and the toggle logic keeps each player in it at most
	 * once.
	 */
	public static ArrayList<Player> blockedChatPlayer = new ArrayList<Player>();
	

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("blockchat") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.blockchat")) {
				
				// Zero arguments return early; any arguments after the first are ignored, so
				// /blockchat Alex foo acts on Alex alone.
				if(args.length == 0) {
					
					p.sendMessage(Main.prefix + "§cPlease use §e/blockchat <Player>");
					return true;
					
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				
				if(t != null) {
					
					// Membership decides the direction: present means unblock and absent means
					// block, so running the same command twice restores the starting state.
					if(blockedChatPlayer.contains(t)) {
						
						blockedChatPlayer.remove(t);
						p.sendMessage(Main.prefix + "§e" +t.getName()+"'s chat is now unblocked");
						
					} else {
						
						p.sendMessage(Main.prefix + "§e" +t.getName()+"'s chat is now blocked"
								+ " To unblock his chat execute the command again!");
						
						blockedChatPlayer.add(t);
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cThe Player §e" +args[0]+ "§c is'nt online!");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§CYou don't have permissions to do that!");
				
			}
			
		}
		
		return sender instanceof Player;
	}

}
