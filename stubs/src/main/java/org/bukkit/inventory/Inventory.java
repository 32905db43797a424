// Stand-in for Bukkit's Inventory, written from this plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public interface Inventory {

	Player getHolder();

}
