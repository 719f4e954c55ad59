// Bukkit API stand-in for this project.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	/** The file's values, when it exists, over the bundled defaults. */
	public void load(File file, InputStream bundled) throws IOException {
		defaults.putAll(new Yaml().load(bundled));
		Map<String, Object> read = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
		if (read != null) {
			values.putAll(read);
		}
	}

	/** Writes the values, and the defaults under copyDefaults(true). */
	public void save(File file) throws IOException {
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		all.putAll(values);
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(all));
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public boolean getBoolean(String path) { return get(path) instanceof Boolean b && b; }

	private Object get(String path) {
		// Paths are matched as whole top-level keys; Bukkit splits them at dots into nested
		// sections.
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean value) { copyDefaults = value; }
}
