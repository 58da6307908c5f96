package com.dravirix.simplebackpacks.events;

import com.dravirix.simplebackpacks.commands.Backpackcommand;
import com.dravirix.simplebackpacks.utils.Inventorystring;
import com.dravirix.simplebackpacks.utils.Inventoryutils;

import java.io.IOException;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

/**
 * Persists the shared backpack when any inventory closes.
 */
public class Oninvclose implements Listener {

    // Saves the shared backpack whenever an inventory is closed
    @EventHandler
    void oninvclose (InventoryCloseEvent event) throws  IOException {
        if (Backpackcommand.inventory != null) {
            invserialstring();
        }
    }

    public void invserialstring() throws IOException {
        // Runs for every closed inventory, not only the backpack.
        String invstring = Inventoryutils.InventoryToString(Backpackcommand.inventory);
        Inventorystring.set("Invstring",invstring);
    }

    public void invserialinventory() {

    }
}
