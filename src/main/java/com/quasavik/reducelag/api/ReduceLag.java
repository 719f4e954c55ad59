/*
 * Static helpers that apply per-world mob limits from configuration flags and turn those flags
 * into a lag-prevention score. Each setter looks up the world named by WorldName, picks a lower or
 * higher value from one boolean, and prints a warning if anything throws. doMeter tallies eight
 * flags into Main.meter, which getLagMeterPercentage maps to a percentage.
 */
package com.quasavik.reducelag.api;

import com.quasavik.reducelag.Main;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class ReduceLag {

	/**
	 * Removes every living entity in the world except players; non-living entities such as items
	 * stay.
	 */
	public static void removeEntities(World world) {
		for (Entity e : world.getEntities()) {
			if (!(e instanceof Player)) {
				if (e instanceof LivingEntity) {
					e.remove();

				}
			}
		}
	}

	public static void setAnimalSpawnLimit(Server server, FileConfiguration config) {
		try {
			// If the world name is unknown the world is null and the next call throws a
			// NullPointerException, which the catch turns into a warning.
			World world = server.getWorld(config.getString("WorldName"));

			if (config.getBoolean("LimitAnimals")) {
				world.setAnimalSpawnLimit(8);
			} else {
				world.setAnimalSpawnLimit(15);
			}
		} catch (Exception e) {

			System.out
					.println("[ReduceLag] <WARNING> Couldnt Limit Animals!");
		}
	}

	public static void setMonsterSpawnLimit(Server server, FileConfiguration config) {
		try {
			World world = server.getWorld(config.getString("WorldName"));

			if (config.getBoolean("LimitMonsters")) {
				world.setMonsterSpawnLimit(20);
			} else {
				world.setMonsterSpawnLimit(70);
			}
		} catch (Exception e) {

			System.out
					.println("[ReduceLag] <WARNING> Couldnt Limit Monsters!");
		}

	}

	public static void setWaterAnimalLimit(Server server, FileConfiguration config) {
		try {
			World world = server.getWorld(config.getString("WorldName"));

			if (config.getBoolean("LimitWaterAnimals")) {
				world.setWaterAnimalSpawnLimit(2);
			} else {
				world.setWaterAnimalSpawnLimit(5);
			}
		} catch (Exception e) {

			System.out
					.println("[ReduceLag] <WARNING> Couldnt Limit Water Animals!");
		}
	}

	public static void setambientLimit(Server server, FileConfiguration config) {
		try {
			World world = server.getWorld(config.getString("WorldName"));

			if (config.getBoolean("LimitAmbient")) {
				world.setAmbientSpawnLimit(5);
			} else {
				world.setAmbientSpawnLimit(15);
			}
		} catch (Exception e) {

			System.out
					.println("[ReduceLag] <WARNING> Couldnt Limit Ambient Animals!");
		}
	}

	public static void setTicksAnimal(Server server, FileConfiguration config) {
		try {
			World world = server.getWorld(config.getString("WorldName"));

			// Here the enabled flag raises the interval: 600 ticks between animal spawn attempts
			// versus 400 when off.
			if (config.getBoolean("LimitAnimalTicks")) {
				world.setTicksPerAnimalSpawns(600);
			} else {
				world.setTicksPerAnimalSpawns(400);
			}

		} catch (Exception e) {

			System.out
					.println("[ReduceLag] <WARNING> Couldnt Limit Animal Ticks");
		}
	}

	public static void setTicksMonsters(Server server, FileConfiguration config) {
		try {
			World world = server.getWorld(config.getString("WorldName"));

			if (config.getBoolean("LimitMonsterTicks")) {
				world.setTicksPerMonsterSpawns(400);
			} else {
				// With the flag off, monster spawning is attempted every tick.
				world.setTicksPerMonsterSpawns(1);
			}

		} catch (Exception e) {

			System.out
					.println("[ReduceLag] <WARNING> Couldnt Limit Monster Ticks");
		}
	}
	
	/**
	 * Each of the eight flags adds one when true and subtracts one otherwise, so the change is
	 * twice the true count minus eight; for example five true and three false add 2.
	 */
	public static void doMeter(FileConfiguration config) {
		try {

			if (config.getBoolean("LimitAnimals")) {
				Main.meter++;
			} else {
				Main.meter--;
			}

			if (config.getBoolean("LimitMonsters")) {
				Main.meter++;
			} else {
				Main.meter--;
			}

			if (config.getBoolean("LimitWaterAnimals")) {
				Main.meter++;
			} else {
				Main.meter--;
			}

			if (config.getBoolean("LimitAmbient")) {
				Main.meter++;
			} else {
				Main.meter--;
			}

			if (config.getBoolean("LimitAnimalTicks")) {
				Main.meter++;
			} else {
				Main.meter--;
			}

			if (config.getBoolean("LimitMonsterTicks")) {
				Main.meter++;
			} else {
				Main.meter--;
			}

			if (config.getBoolean("CancelTNTNearby")) {
				Main.meter++;
			} else {
				Main.meter--;
			}
			
			if (config.getBoolean("RemoveNearbySquid")) {
				Main.meter++;
			} else {
				Main.meter--;
			}
			
		} catch (Exception e) {
		}
	}
	
	/**
	 * Maps the meter to a fixed percentage, from 95 at 8 down to 10 at 1; zero, negative and
	 * values above 8 give 0. Five true flags out of eight give meter 2, so 30.
	 */
	public static int getLagMeterPercentage() {
		if (Main.meter == 8) {
			return 95;
		} else if (Main.meter ==7) {
			return 85;
		} else if (Main.meter == 6) {
			return 70;
		} else if (Main.meter == 5) {
			return 60;
		} else if (Main.meter == 4) {
			return 50;
		} else if (Main.meter == 3) {
			return 40;
		} else if (Main.meter == 2) {
			return 30;
		} else if (Main.meter == 1) {
			return 10;
		} else if (Main.meter == 0) {
			return 0;
		} else if (Main.meter <= 0) {
			return 0;
		} else {
			return 0;
		}
		
	}
	
	/**
	 * Mirrors the RemoveNearbySquid flag; a missing key reads as false unless defaults supply it.
	 */
	public static boolean isRemovingSquidNearby(FileConfiguration config) {
		if (config.getBoolean("RemoveNearbySquid")) {
			return true;
		} else {
			return false;
		}
	}

}
