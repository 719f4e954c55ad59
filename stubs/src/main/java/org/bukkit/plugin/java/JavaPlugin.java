// Bukkit API stand-in for this project.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private Server server;
	private File dataFolder;
	private final FileConfiguration config = new FileConfiguration();

	public void init(Server server, File dataFolder) throws IOException {
		this.server = server;
		this.dataFolder = dataFolder;
		// The config is read here once; Bukkit reads it on the first getConfig call.
		config.load(configFile(), getClass().getResourceAsStream("/config.yml"));
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public Server getServer() { return server; }

	public File getDataFolder() { return dataFolder; }

	public FileConfiguration getConfig() { return config; }

	public void saveDefaultConfig() {
		try {
			if (!configFile().exists()) {
				dataFolder.mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			config.save(configFile());
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
