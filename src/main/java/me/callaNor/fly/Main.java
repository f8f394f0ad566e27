/*
 * Toggles a player's ability to fly through the fly command and logs a colored status line to the
 * server console on plugin enable and disable. The shared prefix and console fields supply the
 * message styling and console target. onCommand requires a player sender with the fly.change
 * permission. With no arguments it flips the sender's own allow-flight flag. With one argument it
 * looks up an online player by name, flips that player's flag and notifies both players.
 */
package me.callaNor.fly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Put in front of most replies; the permission-denied reply leaves it out.
	 */
	String prefix = ChatColor.BLACK + "[" + ChatColor.AQUA + "Fly" + ChatColor.BLACK + "] ";
	
	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
	
	@Override
	public void onEnable() {
		console.sendMessage(prefix + ChatColor.BLUE + "Fly is enabled and ready to be used!");
	}
	
	@Override
	public void onDisable() {
		console.sendMessage(prefix + ChatColor.BLUE + "Fly is disabled and cannot be used anymore :(");
	}
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("fly")) {
			if (!(s instanceof Player)) {
				s.sendMessage(prefix + ChatColor.RED + "This command is only for players!");
			}
			else if (!s.hasPermission("fly.change")) {
				s.sendMessage(ChatColor.RED + "You don't have the right permission!");
			}
			else {
				
				Player p = (Player) s;
				
				// Two or more arguments only produce this reply, because the branches below handle
				// just zero or one argument, so no flag changes.
				if (args.length >= 2) {
					p.sendMessage(prefix + ChatColor.RED + "Player not found");
				}
				if (args.length == 0 && s instanceof Player) {
					// Flips the current flag, so repeated calls alternate between enabled and
					// disabled.
					if (p.getAllowFlight()) {
						p.setAllowFlight(false);
						p.sendMessage(prefix + ChatColor.RED + "Fly is " + ChatColor.LIGHT_PURPLE + "disabled");
					}
					else {
						p.setAllowFlight(true);
						p.sendMessage(prefix + ChatColor.GREEN + "Fly is " + ChatColor.LIGHT_PURPLE + "enabled");
					}
				}
				else if (args.length == 1) {
					// A null result means no online player matched the name.
					Player t = Bukkit.getPlayer(args[0]);
					
					if (t == null) {
						p.sendMessage(prefix + ChatColor.RED + "Player not found");
					}
					else if (t != null && t instanceof Player) {
						if (t.getAllowFlight()) {
							t.setAllowFlight(false);
							t.sendMessage(prefix + ChatColor.RED + "Fly is " + ChatColor.LIGHT_PURPLE + "disabled");
							p.sendMessage(prefix + ChatColor.YELLOW + "Fly is " + ChatColor.DARK_RED + "disabled " + ChatColor.YELLOW + "for: " + ChatColor.BLACK + "[" + ChatColor.LIGHT_PURPLE + t.getName() + ChatColor.BLACK + "]");
						}
						else {
							t.setAllowFlight(true);
							t.sendMessage(prefix + ChatColor.GREEN + "Fly is " + ChatColor.LIGHT_PURPLE + "enabled");
							p.sendMessage(prefix + ChatColor.YELLOW + "fly is" + ChatColor.DARK_GREEN + " enabled " + ChatColor.YELLOW + "for: " + ChatColor.BLACK + "[" + ChatColor.LIGHT_PURPLE + t.getName() + ChatColor.BLACK + "]");
							// Extra reminder when the target lacks fly.change and so cannot use
							// this command to turn it off themselves.
							if (!t.hasPermission("fly.change")) {
								p.sendMessage(prefix + ChatColor.DARK_GREEN + "(Don't forget to turn it off afterwards!)");
							}
						}
					}
				}
			}
			return true;
		}
		// Returning true for every command means Bukkit never prints the usage text.
		return true;	
	}
}
