// Bukkit API stand-in, written for this project.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.PluginManager;

public class Server {

	private final Map<String, World> worlds = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public World getWorld(String name) { return worlds.get(name); }

	public void addWorld(World world) { worlds.put(world.getName(), world); }

	public PluginManager getPluginManager() { return pluginManager; }
}
