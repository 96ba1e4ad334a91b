// Stand-in for a Minecraft server: runs the plugin in plugin.yml.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	Logger logger = Logger.getLogger("Minecraft");
	Map<String, Player> players = new HashMap<>();
	Map<String, Map<String, String>> commands;
	JavaPlugin plugin;

	//Puts players online, enables the plugin.
	public Server(String... names) throws Exception {
		for (String name : names)
			players.put(name, new Player(name));
		Map<String, Object> yaml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map) yaml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yaml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile(yaml));
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	//The real server's own commands are only logged.
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" +");
		if (!commands.containsKey(words[0])) {
			logger.info(sender.getName() + " ran " + line);
			return;
		}
		if (!plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length)))
			logger.info(commands.get(words[0]).get("usage").replace("<command>", words[0]));
	}

	public void shutdown() {
		plugin.onDisable();
	}

	//"Steve: gm" is typed by Steve, other lines by the console.
	public void type(String line) {
		String[] typed = line.split(": ", 2);
		Player player = typed.length > 1 ? getPlayer(typed[0]) : null;
		if (player != null)
			dispatchCommand(player, typed[1]);
		else
			dispatchCommand(() -> "CONSOLE", line);
	}

	//Args: online players.
	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			server.type(in.nextLine());
		server.shutdown();
	}
}
