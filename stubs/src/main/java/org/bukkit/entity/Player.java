// Bukkit API stand-in, written for this project.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {

	public final Set<String> permissions = new HashSet<>();

	public Player(World world, double x, double y, double z) { super(world, EntityType.PLAYER, x, y, z); }

	public boolean hasPermission(String node) { return permissions.contains(node); }

	@Override
	public void sendMessage(String message) { System.out.println("[to player] " + message.replaceAll("\u00A7.", "")); }
}
