// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_GREEN, DARK_RED, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW;

	// Codes in the order above.
	@Override
	public String toString() {
		return "\u00a7" + "0249abcde".charAt(ordinal());
	}
}
