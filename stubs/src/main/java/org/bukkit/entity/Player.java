// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	boolean allowFlight;

	public Player(String name) {
		super(name);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		// Only stores the flag; Bukkit also stops flight when set false.
		allowFlight = flight;
	}
}
