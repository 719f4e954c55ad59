/*
 * Plugin entry point: on enable it publishes itself statically, registers the listener, loads the
 * config, checks the configured world, applies that world's spawn limits and tick rates, and fills
 * the shared lag meter. The reducelag command shows the meter as a percentage and the squid
 * setting to permitted senders.
 */
package com.quasavik.reducelag;

import com.quasavik.reducelag.api.ReduceLag;
import com.quasavik.reducelag.events.Events;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public FileConfiguration config;

	public static Main plugin; 
	
	/**
	 * Net count of enabled flags, set by ReduceLag.doMeter.
	 */
	public static int meter = 0;

	@Override
	public void onEnable() {
		plugin = this;

		getServer().getPluginManager().registerEvents(new Events(), this);

		this.loadConfig();

		try {

			// A null world and any thrown exception both print the warning.
			World w = getServer().getWorld(getConfig().getString("WorldName"));

			if (w != null) {
				System.out
						.println("[ReduceLag] Is now activated on world "
								+ w.getName());
			} else {
				System.out
						.println("[ReduceLag] <WARNING> INVALID WORLDNAME IN REDUCELAG'S CONFIG!");
			}

		} catch (Exception e) {
			System.out
					.println("[ReduceLag] <WARNING> INVALID WORLDNAME IN REDUCELAG'S CONFIG!");
		}

		// Each setter repeats the world lookup and catches its own failure, so one bad step does
		// not stop the rest.
		ReduceLag.setAnimalSpawnLimit(getServer(), getConfig());
		ReduceLag.setambientLimit(getServer(), getConfig());
		ReduceLag.setWaterAnimalLimit(getServer(), getConfig());
		ReduceLag.setMonsterSpawnLimit(getServer(), getConfig());
		ReduceLag.setTicksAnimal(getServer(), getConfig());
		ReduceLag.setTicksMonsters(getServer(), getConfig());
		ReduceLag.doMeter(getConfig());

	}

	@Override
	public void onDisable() {
	}

	public boolean has(CommandSender sender) {

		if (sender.hasPermission("ReduceLag.info")) {
			return true;
		} else {
			sender.sendMessage(ChatColor.RED
					+ "You do not have permission for that!");
			return false;
		}

	}

	public void loadConfig() {

		// This check only logs; saveDefaultConfig below writes the bundled file when it is absent.
		File conf = new File(getDataFolder().getPath() + File.separator
				+ "config.yml");

		if (!conf.exists()) {
			System.out.println("[ReduceLag] Missing config, creating new one!");
		}

		this.config = this.getConfig();
		// Merges bundled defaults into the loaded values so saveConfig writes any missing keys
		// back to disk.
		this.config.options().copyDefaults(true);
		saveDefaultConfig();
		saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String cmdLabel, String[] args) {
		
		// The label is matched first, so has() sends its denial only to senders who typed this
		// command.
		if (cmdLabel.equalsIgnoreCase("reducelag") && has(sender)) {
			
			sender.sendMessage(ChatColor.RED + "----------" + ChatColor.GOLD + "ReduceLag" + ChatColor.RED + "----------");
			sender.sendMessage(ChatColor.GOLD + "[] You are preventing " + ChatColor.GREEN + ReduceLag.getLagMeterPercentage() + "% " + ChatColor.GOLD + "of lag!");
			sender.sendMessage(ChatColor.GOLD + "[] Removing Squid Nearby: " + ChatColor.GREEN + ReduceLag.isRemovingSquidNearby(getConfig()));
			
		}
		// Returning true for every call stops Bukkit from printing the command's usage text.
		return true;
	}
}
