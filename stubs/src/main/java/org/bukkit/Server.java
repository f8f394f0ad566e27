// Stand-in for a Bukkit server: runs plugin.yml's plug-in on console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final ConsoleCommandSender console = new ConsoleCommandSender();
	final Map<String, Player> players = new HashMap<>();

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	Player player(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
	}

	/**
	 * Unlike Bukkit, this loads plugin.yml's main class, feeds it stdin lines ("op name" or "name:
	 * command args") as commands, and disables it when input ends.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		String yml = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes());
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?ms).*^main: (\\S+).*", "$1")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			CommandSender sender = server.console;
			int first = 0;
			if (words[0].equals("op") && words.length == 2) {
				server.player(words[1]).op = true;
				continue;
			}
			if (words[0].endsWith(":") && words.length > 1) {
				sender = server.player(words[first++].replace(":", ""));
			}
			String name = words[first].toLowerCase();
			// Commands are plugin.yml's keys indented by two spaces.
			if (yml.contains("\n  " + name + ":\n")) {
				plugin.onCommand(sender, new Command(name), words[first], Arrays.copyOfRange(words, first + 1, words.length));
			}
			else if (!name.isEmpty()) {
				System.out.println("Unknown command");
			}
		}
		plugin.onDisable();
	}
}
