// Stand-in for Bukkit's PlayerInventory, written from this plug-in's calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
