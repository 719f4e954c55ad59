// Bukkit API stand-in, written for this project.
package org.bukkit.entity;

import org.bukkit.World;

public class LivingEntity extends Entity {

	public LivingEntity(World world, EntityType type, double x, double y, double z) { super(world, type, x, y, z); }
}
