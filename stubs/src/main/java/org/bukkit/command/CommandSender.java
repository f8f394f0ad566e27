// Stand-in for the Bukkit API.
package org.bukkit.command;

public class CommandSender {
	String name;
	public boolean op;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(name == null ? message : name + "> " + message);
	}

	public boolean hasPermission(String permission) {
		// Ignores the permission name and returns op, unlike Bukkit.
		return op;
	}
}
