// Bukkit API stand-in, written for this project.
package org.bukkit.entity;

import org.bukkit.World;

public class TNTPrimed extends Entity {

	public TNTPrimed(World world, double x, double y, double z) { super(world, EntityType.PRIMED_TNT, x, y, z); }
}
