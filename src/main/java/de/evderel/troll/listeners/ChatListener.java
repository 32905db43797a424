package de.evderel.troll.listeners;

import de.evderel.troll.commands.blockchat;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Cancels the chat of players whose chat is blocked, so nobody gets it.
 */
public class ChatListener implements Listener{

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		if(blockchat.blockedChatPlayer.contains(e.getPlayer())) {
			
			e.setCancelled(true);
			
		}
		
	}

}
