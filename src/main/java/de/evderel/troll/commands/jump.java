/*
 * Launches a named online player upward with a sudden velocity and plays the ender dragon death
 * sound to that player. The caller gets no confirmation on success, only error or usage messages.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class jump implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("jump") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.jump")) {
				
				if(args.length == 1) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						
						// The facing direction is a unit vector scaled to one fifth for a small
						// forward push, then its Y is replaced by 9, so horizontal speed is at
						// most 0.2 while vertical speed is 9 whatever the pitch. Example: facing
						// level north gives (0, 0, -1), then (0, 0, -0.2), then (0, 9, -0.2).
						Vector v = target.getLocation().getDirection().multiply(0.2).setY(9);
						target.setVelocity(v);
						
						// Player.playSound is heard only by that player, here at volume and pitch
						// 1.0.
						target.playSound(target.getLocation(), Sound.ENDERDRAGON_DEATH, 1.0F, 1.0F);
						
					} else {
						
						p.sendMessage(Main.prefix + "§cThe Player§e "+args[0]+"§c is'nt online!");
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§cPlease use §e/jump <Player>");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
			
		}
		
		return sender instanceof Player;
	}

}
