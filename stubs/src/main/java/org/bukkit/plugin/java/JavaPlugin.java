// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

    private final Map<String, Map<String, ?>> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    public Server server;

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * True once a server is assigned, even before onEnable; Bukkit keeps a separate enabled flag.
     */
    public boolean isEnabled() {
        return server != null;
    }

    public File getDataFolder() {
        return new File("plugins", String.valueOf(description.get("name")));
    }

    public PluginCommand getCommand(String name) {
        return description.get("commands").containsKey(name) ? server.commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
    }

    public Server getServer() {
        return server;
    }
}
