// Bukkit API stand-in, written for this project.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {

	final Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults = new LinkedHashMap<>();
	boolean copyDefaults;

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** False when the key has no boolean value and no boolean default. */
	public boolean getBoolean(String path) { return get(path) instanceof Boolean b && b; }

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	/** Bukkit keeps these in a separate options object; here the configuration holds them. */
	public FileConfiguration options() { return this; }

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
