// Stand-in for Bukkit's MemorySection, not the real API: values read by dotted paths, a missing one from the defaults.
package org.bukkit.configuration;

import java.util.Map;

public class MemorySection {
	Map<?, ?> values;
	protected Map<String, Object> defaults;
	String path;

	protected MemorySection(Map<?, ?> values, Map<String, Object> defaults, String path) {
		this.values = values;
		this.defaults = defaults;
		this.path = path;
	}

	static Object find(Object value, String path) {
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	Object get(String path, Class<?> type) {
		Object value = find(this.values, path);
		return type.isInstance(value) ? value : find(this.defaults, this.path + path);
	}

	public Object get(String path) {
		Object value = this.get(path, Object.class);
		// A nested map is wrapped in a new section on every call, whereas Bukkit hands back the
		// same stored section each time.
		return value instanceof Map ? new MemorySection((Map<?, ?>) value, this.defaults, this.path + path + ".") : value;
	}

	public boolean isString(String path) {
		return this.get(path) instanceof String;
	}

	public String getString(String path) {
		Object value = this.get(path);
		return value == null ? null : value.toString();
	}

	public boolean isDouble(String path) {
		return this.get(path) instanceof Double;
	}

	public double getDouble(String path) {
		Object value = this.get(path, Number.class);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean isInt(String path) {
		return this.get(path) instanceof Integer;
	}

	public int getInt(String path) {
		Object value = this.get(path, Number.class);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean isBoolean(String path) {
		return this.get(path) instanceof Boolean;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(this.get(path, Boolean.class));
	}
}
