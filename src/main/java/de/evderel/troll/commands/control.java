/*
 * Pairs a controlling player with a controlled player in two mirrored maps, teleporting the
 * controller to the target when control starts. Running the command on a player who is already
 * controlled ends that pairing instead. The maps are public static so other classes can look up
 * either side of a pair.
 */
package de.evderel.troll.commands;

import de.evderel.troll.Main.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class control implements CommandExecutor{

	// controlled player -> controlling player
	public static HashMap<Player,Player> wirdgesteuert = new HashMap<>();
	
	// controlling player -> controlled player
	public static HashMap<Player,Player> steuert = new HashMap<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("control") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("troll.control")) {
				
				if(args.length == 0) {
					
					p.sendMessage(Main.prefix + "§cPlease use §e/control <Player>");
					return true;
					
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				
				if(t != null) {
					
					// Ending control looks up whoever controls t, not necessarily the caller, and
					// removes both directions so the two maps stay mirror images of each other.
					if(wirdgesteuert.containsKey(t)) {
						
						steuert.remove(wirdgesteuert.get(t));
						wirdgesteuert.remove(t);
						
						p.sendMessage(Main.prefix + "§aYou did'nt control §e"+t.getName() +"§c vanymore!");
						
					} else {
						
						// The teleport happens before the maps are updated and puts the controller
						// at the target's current spot.
						p.teleport(t.getLocation());
						
						// Example: p controls A and runs /control B. The put records B -> p;
						// steuert.put(p, B) then returns A, and removing A drops the stale A -> p
						// entry, leaving B -> p and p -> B. With no earlier target, put returns
						// null and the removal does nothing.
						wirdgesteuert.put(t, p);
						// A player controls one target at a time, so a target it controlled before is let go.
						wirdgesteuert.remove(steuert.put(p, t));
						
						p.sendMessage(Main.prefix + "§aYou control now§e"+t.getName());
						
					}
					
				} else {
					
					p.sendMessage(Main.prefix + "§e" +args[0]+ "'s§c is'nt online");
					
				}
				
			} else {
				
				p.sendMessage(Main.prefix + "§cYou don't have permissions to do that!");
				
			}
			
		}
		
		return sender instanceof Player;
	}

}
