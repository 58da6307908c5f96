// Stand-in for Bukkit's YamlConfigurationOptions.
package org.bukkit.configuration.file;

/**
 * Both options are ignored here, unlike Bukkit.
 */
public class YamlConfigurationOptions {

    public YamlConfigurationOptions header(String header) {
        return this;
    }

    public YamlConfigurationOptions copyDefaults(boolean copy) {
        return this;
    }
}
