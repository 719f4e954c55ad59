// Bukkit API stand-in for this project.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Holds only the entity and a cancel flag; Bukkit's event also carries a radius and a fire flag.
 */
public class ExplosionPrimeEvent {

	private final Entity entity;
	private boolean cancelled;

	public ExplosionPrimeEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
