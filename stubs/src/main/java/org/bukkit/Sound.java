// Stand-in for Bukkit 1.8's sounds, written from this plug-in's calls.
package org.bukkit;

public enum Sound {
	ENDERDRAGON_DEATH
}
