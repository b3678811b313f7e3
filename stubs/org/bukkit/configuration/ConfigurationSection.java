// Stand-in for Bukkit's ConfigurationSection, by dotted paths.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {

    protected Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /**
     * Ignores deep; Bukkit then adds nested paths.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value == null ? def : value.toString();
    }

    public int getInt(String path, int def) {
        Object value = get(path);
        // Casts directly, so non-integers throw; Bukkit returns the default.
        return value == null ? def : (int) value;
    }

    public List<String> getStringList(String path) {
        Object value = get(path);
        return value == null ? new ArrayList<>() : (List<String>) value;
    }
}
