// Bukkit API stand-in for this project.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {

	public final Set<String> permissions = new HashSet<>();

	/**
	 * Only nodes added to the set count; Bukkit also grants operators and default permissions.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }

	@Override
	public void sendMessage(String message) { System.out.println("[to player] " + message); }
}
