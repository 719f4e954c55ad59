package com.quasavik.reducelag.events;

import com.quasavik.reducelag.Main;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Listener whose two handlers read the live plugin config through Main.plugin on every event: one
 * deletes squid near moving players, the other cancels the explosion of primed TNT that has a
 * player nearby.
 */
public class Events implements Listener {
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerMove(PlayerMoveEvent event) {

		if (Main.plugin.getConfig().getBoolean("RemoveNearbySquid")) {
			// Searches a box extending five blocks each way from the player.
			for (Entity entity : event.getPlayer().getNearbyEntities(5D, 5D, 5D)) {
				if (entity.getType() == EntityType.SQUID) {
					entity.remove();
				}
			}
		} 

	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPrime(ExplosionPrimeEvent event) {

		if (Main.plugin.getConfig().getBoolean("CancelTNTNearby")) {
			for (Entity e : event.getEntity().getNearbyEntities(5D, 5D, 5D)) {
				// Only primed TNT is cancelled; other explosion sources pass even with a player
				// close.
				if ((event.getEntity() instanceof TNTPrimed)
						&& (e instanceof Player)) {
					event.setCancelled(true);
				}
			}	
		}

	}
}
