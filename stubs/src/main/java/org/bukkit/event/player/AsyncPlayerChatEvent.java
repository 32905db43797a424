// Stand-in for Bukkit's AsyncPlayerChatEvent, written from this plug-in's calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	public AsyncPlayerChatEvent(Player player) {
		super(player);
	}

}
