/*
 * Keeps backpack.yml under plugins/Simplebackpacks in a static configuration that holds saved
 * backpack strings, such as the Invstring key the tests read; the constructor must load it before
 * any static call, and each set rewrites the whole file.
 */
package com.dravirix.simplebackpacks.utils;

import java.io.*;

import org.bukkit.configuration.file.YamlConfiguration;

public class Inventorystring {

    private static final File file = new File("plugins/Simplebackpacks/backpack.yml");
    private static YamlConfiguration config;

    public Inventorystring() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    public static boolean contains(String path) {
        return config.isSet(path);
    }

    public static Object get(String path) {
        return config.get(path);
    }

    public static void set(String path, Object value) throws IOException {
        config.set(path, value);
        config.save(file);
    }
}
