// Bukkit API stand-in for this project.
package org.bukkit.entity;

public enum EntityType {
	SQUID, COW, CREEPER, DROPPED_ITEM, PLAYER, PRIMED_TNT
}
