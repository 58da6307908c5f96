// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.inventory.*;

public final class Bukkit {

    /**
     * Accepts any size; Bukkit requires a multiple of nine.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(new ItemStack[size], title);
    }
}
