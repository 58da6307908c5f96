// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {

    public Inventory open;
    public boolean op;

    public Player(String name) {
        prefix = "[" + name + "] ";
    }

    /**
     * Any permission is granted exactly when op is set; Bukkit checks the named permission.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        sendMessage(inventory.getTitle() + " (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                sendMessage(slot + " " + item.getType() + " " + item.getAmount());
            }
        }
    }
}
