// Bukkit API stand-in for this project.
package org.bukkit;

public enum ChatColor {
	RED, GOLD, GREEN;

	@Override
	public String toString() { return "\u00A7" + "c6a".charAt(ordinal()); }
}
