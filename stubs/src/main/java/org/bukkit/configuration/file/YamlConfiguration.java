// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends LinkedHashMap<String, Object> {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
        } catch (IOException e) {
            // No file yet: empty.
        }
        return config;
    }

    /**
     * Paths are flat keys here; Bukkit nests dotted paths.
     */
    public boolean isSet(String path) {
        return containsKey(path);
    }

    public String getString(String path) {
        return (String) get(path);
    }

    public boolean getBoolean(String path, boolean def) {
        return (Boolean) getOrDefault(path, def);
    }

    public void set(String path, Object value) {
        put(path, value);
    }

    public void addDefault(String path, Object value) {
        // Defaults land in the saved values; Bukkit keeps them separate.
        putIfAbsent(path, value);
    }

    public YamlConfigurationOptions options() {
        return new YamlConfigurationOptions();
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(this));
    }
}
