// Bukkit API stand-in for this project.
package org.bukkit.command;

public class Command {
}
