// Stand-in for Bukkit's Event, written from this plug-in's calls.
package org.bukkit.event;

public abstract class Event {
}
