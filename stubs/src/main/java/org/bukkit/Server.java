// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new HashMap<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
            String main = new Yaml().<Map<String, String>>load(loader.getResourceAsStream("plugin.yml")).get("main");
            server.enable((JavaPlugin) loader.loadClass(main).getConstructor().newInstance());
        }
        new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.equals("stop")).forEach(server::handle);
        System.exit(0);
    }

    public void enable(JavaPlugin plugin) {
        plugin.server = this;
        plugin.onEnable();
    }

    /**
     * Returns the server itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void handle(String line) {
        String[] words = (line.startsWith("/") ? " " + line : line).split(" ");
        try {
            if (words[0].equals("op")) {
                player(words[1]).op = true;
            } else if (words[1].startsWith("/")) {
                String label = words[1].substring(1);
                CommandSender sender = words[0].isEmpty() ? new CommandSender() : player(words[0]);
                commands.get(label).executor.onCommand(sender, commands.get(label), label, Arrays.copyOfRange(words, 2, words.length));
            } else if (words[1].equals("put")) {
                player(words[0]).open.setItem(Integer.parseInt(words[2]), new ItemStack(Material.valueOf(words[3]), Integer.parseInt(words[4])));
            } else if (words[1].equals("close")) {
                for (Listener listener : listeners) {
                    // Each @EventHandler method of every listener is called with an empty close
                    // event, whatever type it declares; Bukkit delivers only matching events, with
                    // the player and inventory filled in.
                    for (Method method : listener.getClass().getDeclaredMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            method.setAccessible(true);
                            method.invoke(listener, new InventoryCloseEvent());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }
}
