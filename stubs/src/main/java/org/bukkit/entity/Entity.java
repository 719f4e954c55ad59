// Bukkit API stand-in for this project.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;

public class Entity {

	public World world;
	public EntityType type;
	public double x, y, z;

	public EntityType getType() { return type; }

	public void remove() { world.remove(this); }

	/** The world's other entities within that distance on each axis. */
	public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : world.getEntities()) {
			if (e != this && Math.abs(e.x - x) <= dx && Math.abs(e.y - y) <= dy && Math.abs(e.z - z) <= dz) {
				near.add(e);
			}
		}
		return near;
	}

	@Override
	public String toString() { return type + " at " + x + " " + y + " " + z; }
}
