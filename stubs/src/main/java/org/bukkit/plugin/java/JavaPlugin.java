// Bukkit API stand-in, written for this project.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Server getServer() { return server; }

	public File getDataFolder() { return dataFolder; }

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
		}
		return config;
	}

	public void saveDefaultConfig() {
	}

	public void saveConfig() {
	}
}
