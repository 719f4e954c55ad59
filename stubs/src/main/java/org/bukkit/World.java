// Bukkit API stand-in for this project.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;

public class World {

	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	/**
	 * All limits and tick counts start at 0 here, while Bukkit worlds start from the server's
	 * spawn settings.
	 */
	private int animalSpawnLimit, monsterSpawnLimit, waterAnimalSpawnLimit, ambientSpawnLimit;
	private int ticksPerAnimalSpawns, ticksPerMonsterSpawns;

	public World(String name) { this.name = name; }

	public String getName() { return name; }

	public List<Entity> getEntities() { return new ArrayList<>(entities); }

	public Entity spawn(EntityType type, double x, double y, double z) {
		// Any other type becomes a plain LivingEntity, with no subtype such as Cow.
		Entity entity = type == EntityType.PLAYER ? new Player() : type == EntityType.PRIMED_TNT ? new TNTPrimed()
				: type == EntityType.DROPPED_ITEM ? new Entity() : new LivingEntity();
		entity.world = this;
		entity.type = type;
		entity.x = x;
		entity.y = y;
		entity.z = z;
		entities.add(entity);
		return entity;
	}

	public void remove(Entity entity) { entities.remove(entity); }

	public int getAnimalSpawnLimit() { return animalSpawnLimit; }

	public void setAnimalSpawnLimit(int limit) { animalSpawnLimit = limit; }

	public int getMonsterSpawnLimit() { return monsterSpawnLimit; }

	public void setMonsterSpawnLimit(int limit) { monsterSpawnLimit = limit; }

	public int getWaterAnimalSpawnLimit() { return waterAnimalSpawnLimit; }

	public void setWaterAnimalSpawnLimit(int limit) { waterAnimalSpawnLimit = limit; }

	public int getAmbientSpawnLimit() { return ambientSpawnLimit; }

	public void setAmbientSpawnLimit(int limit) { ambientSpawnLimit = limit; }

	public int getTicksPerAnimalSpawns() { return ticksPerAnimalSpawns; }

	public void setTicksPerAnimalSpawns(int ticks) { ticksPerAnimalSpawns = ticks; }

	public int getTicksPerMonsterSpawns() { return ticksPerMonsterSpawns; }

	public void setTicksPerMonsterSpawns(int ticks) { ticksPerMonsterSpawns = ticks; }
}
