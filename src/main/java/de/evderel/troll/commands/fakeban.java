/*
 * Disconnects a named online player with a message claiming a ban for cheating, but records no
 * ban, so the player can reconnect straight away. The caller needs troll.fakeban and is told
 * before the kick is issued.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fakeban implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("fakeban") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.fakeban")) {
				
				// Exactly one argument is required; no reason can be passed, because the kick text
				// is fixed.
				if(args.length == 1) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						
						// The confirmation is sent before the kick, while target.getName() is
						// still read from an online player.
						p.sendMessage(Main.prefix + "§e" +target.getName()+" §aGot fake banned for cheats");
						target.kickPlayer(Main.prefix + "§cYou got banned because it looks like you use Cheats!");
						
					} else {
						
						p.sendMessage(Main.prefix + "§cThe player §e" +args[0]+ "§c is'nt online!");
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use §e/fakeban <Player>§c!");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
			
		}
		
		return sender instanceof Player;
	}

}
