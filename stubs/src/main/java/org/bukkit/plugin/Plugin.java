// Stand-in for Bukkit's Plugin, written from this plug-in's calls.
package org.bukkit.plugin;

public interface Plugin {
}
