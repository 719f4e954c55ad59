// Bukkit API stand-in for this project; its main starts the stand-in server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, World> worlds = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private Map<?, ?> commands;

	public World getWorld(String name) { return worlds.get(name); }

	public void addWorld(World world) { worlds.put(world.getName(), world); }

	public PluginManager getPluginManager() { return pluginManager; }

	/** Creates plugin.yml's main class, with its data folder in pluginsFolder, and enables it. */
	public void loadPlugin(File pluginsFolder) throws Exception {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String name = words[0].toLowerCase();
		// Only the lowercased first word is matched against plugin.yml's command names; Bukkit
		// also accepts the aliases listed there.
		if (commands.containsKey(name)) {
			// The result of onCommand is ignored here; Bukkit sends the command's usage text, if
			// plugin.yml gives one, when it returns false.
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command.");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		World world = new World(args.length > 0 ? args[0] : "world");
		server.addWorld(world);
		server.loadPlugin(new File("plugins"));
		Player player = (Player) world.spawn(EntityType.PLAYER, 0, 0, 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			try {
				switch (w[0]) {
				case "perm" -> player.permissions.add(w[1]);
				case "spawn" -> {
					Entity e = world.spawn(EntityType.valueOf(w[1]), number(w[2]), number(w[3]), number(w[4]));
					if (e.type == EntityType.PRIMED_TNT || e.type == EntityType.CREEPER) {
						ExplosionPrimeEvent event = new ExplosionPrimeEvent(e);
						server.pluginManager.callEvent(event);
						System.out.println(e + (event.isCancelled() ? ": explosion cancelled" : ": exploded"));
						if (!event.isCancelled()) {
							e.remove();
						}
					}
				}
				case "move" -> {
					player.x = number(w[1]);
					player.y = number(w[2]);
					player.z = number(w[3]);
					server.pluginManager.callEvent(new PlayerMoveEvent(player));
				}
				case "list" -> {
					System.out.println("animals " + world.getAnimalSpawnLimit() + ", monsters " + world.getMonsterSpawnLimit()
							+ ", water animals " + world.getWaterAnimalSpawnLimit() + ", ambient " + world.getAmbientSpawnLimit()
							+ ", animal ticks " + world.getTicksPerAnimalSpawns() + ", monster ticks " + world.getTicksPerMonsterSpawns());
					world.getEntities().forEach(System.out::println);
				}
				default -> {
					if (w[0].startsWith("/")) {
						server.dispatchCommand(player, line.trim().substring(1));
					} else {
						System.out.println("Unknown verb.");
					}
				}
				}
			} catch (RuntimeException e) {
				System.out.println("Could not do that: " + e);
			}
		}
		server.plugin.onDisable();
	}

	private static double number(String word) { return Double.parseDouble(word); }
}
