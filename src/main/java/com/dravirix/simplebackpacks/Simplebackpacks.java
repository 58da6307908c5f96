/*
 * Sets up the backpack plugin on enable. It writes a default slot count and title into Config when
 * they are missing, seeds Inventorystring with a starting backpack string built from the slot
 * count, and warns if that count is not a multiple of 9. It then starts metrics and registers the
 * /backpack executor and the close listener.
 */
package com.dravirix.simplebackpacks;

import com.dravirix.simplebackpacks.commands.Backpackcommand;
import com.dravirix.simplebackpacks.events.Oninvclose;
import com.dravirix.simplebackpacks.utils.Config;
import com.dravirix.simplebackpacks.utils.Inventorystring;
import org.bstats.bukkit.Metrics;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class Simplebackpacks extends JavaPlugin {

    @Override
    public void onEnable() {
        new Config();
        new Inventorystring();
        Backpackcommandinitilization();
        setup();
        Checkinvsize();

        int pluginId = 7663;
        Metrics metrics = new Metrics(this, pluginId);

        getCommand("backpack").setExecutor(new Backpackcommand());
        getServer().getPluginManager().registerEvents(new Oninvclose(), this);
    }

    @Override
    public void onDisable() {

    }


    public void setup() {
        // An existing Invstring entry is left untouched, so seeding happens only while the key is
        // absent.
        if (Inventorystring.contains("Invstring")) {
            System.out.println("Simple Backpack is already setup!");
        } else {
            try {
                if (Config.contains("Backpack.slots")){
                // The seed is the slot count plus a semicolon, so 27 becomes "27;", which
                // Backpackcommand later hands to Inventoryutils.StringToInventory.
                Inventorystring.set("Invstring", Config.get("Backpack.slots") + ";");
            } else {
                    System.out.println("test");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public  void Backpackcommandinitilization () {
        int slots = 27;
        String title = ChatColor.YELLOW + "Backpack";
        // A missing key gets a default written back (27 slots, a yellow "Backpack" title), and a
        // failed write only prints a stack trace while enabling continues.
        if (Config.contains("Backpack.slots")) {
            slots = (int) Config.get("Backpack.slots");
        } else {
            try {
                Config.set("Backpack.slots", 27);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (Config.contains("title")) {
            title = (String) Config.get("title");
        } else {
            try {
                Config.set("title", ChatColor.YELLOW + "Backpack");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void Checkinvsize () {

        int slots = 27;
        if (Config.contains("Backpack.slots")) {
            slots = (int) Config.get("Backpack.slots");
            // This check only warns: 27 % 9 = 0 passes, 30 leaves remainder 3 and prints the
            // message, and the plugin still enables either way.
            if (slots % 9 != 0) {
                System.out.println("Backpack won't work Slots has to be a multiple of 9!");
            }
        }
    }
}
