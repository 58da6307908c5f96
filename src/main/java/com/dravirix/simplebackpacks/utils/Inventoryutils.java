/*
 * Turns an inventory into text and back: first the size, then a slot,material,amount entry for
 * each filled slot, with every part ended by a semicolon; parsing gives the new inventory Config's
 * title.
 */
package com.dravirix.simplebackpacks.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Inventoryutils {

    public static String InventoryToString(Inventory inventory) {
        String invstring = inventory.getSize() + ";";
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                invstring += slot + "," + item.getType() + "," + item.getAmount() + ";";
            }
        }
        return invstring;
    }

    public static Inventory StringToInventory(String invstring) {
        // For "27;0,DIAMOND,5;" the split gives 27, 0, DIAMOND, 5, because split drops the
        // trailing empty string, so the loop reads one triple starting at index 1; "27;" alone
        // yields no items.
        String[] parts = invstring.split("[;,]");
        Inventory inventory = Bukkit.createInventory(null, Integer.parseInt(parts[0]), (String) Config.get("title"));
        for (int i = 1; i < parts.length; i += 3) {
            inventory.setItem(Integer.parseInt(parts[i]), new ItemStack(Material.valueOf(parts[i + 1]), Integer.parseInt(parts[i + 2])));
        }
        return inventory;
    }
}
