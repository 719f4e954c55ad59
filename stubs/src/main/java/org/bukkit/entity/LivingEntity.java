// Bukkit API stand-in for this project.
package org.bukkit.entity;

public class LivingEntity extends Entity {
}
