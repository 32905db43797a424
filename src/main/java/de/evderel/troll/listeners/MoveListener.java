package de.evderel.troll.listeners;

import de.evderel.troll.commands.control;
import de.evderel.troll.commands.freeze;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Keeps frozen players in place and moves each controlled player along with its controller.
 */
public class MoveListener implements Listener{

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		if(freeze.freezed.contains(p)) {
			
			e.setCancelled(true);
			
		} else if(control.steuert.containsKey(p)) {
			
			// The controlled player is put where the controller moves to.
			control.steuert.get(p).teleport(e.getTo());
			
		}
		
	}

}
