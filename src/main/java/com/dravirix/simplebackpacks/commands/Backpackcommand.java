/*
 * Handles /backpack for players. The command reads the stored backpack string and the
 * usepermissions flag, then builds one Inventory from that string the first time it is needed and
 * opens it. That Inventory sits in a static field, so every player opens the same backpack, and
 * the close listener reads that field to serialize it back into Inventorystring.
 */
package com.dravirix.simplebackpacks.commands;

import com.dravirix.simplebackpacks.utils.Config;
import com.dravirix.simplebackpacks.utils.Inventorystring;
import com.dravirix.simplebackpacks.utils.Inventoryutils;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Backpackcommand implements CommandExecutor {

    /**
     * Holds the last string read from Invstring; it is only turned into an inventory while the
     * static inventory is still null.
     */
    public String invstring = null;
    /**
     * Starts true and keeps its previous value whenever the config lacks usepermissions.
     */
    public boolean permissions = true;
    /**
     * Shared by all players and by the close listener; it stays null until the first successful
     * /backpack.
     */
    public static Inventory inventory;

    /**
     * Writes defaults for any missing key: 27 slots, a yellow "Backpack" title and usepermissions
     * true.
     */
    public Backpackcommand(){
        int slots = 27;
        String title = ChatColor.YELLOW + "Backpack";
        Boolean perms = true;
        if (Config.contains("Backpack.slots")){
            slots = (int) Config.get("Backpack.slots");
        } else {
            try {
                Config.set("Backpack.slots", 27);
            } catch (IOException e){
                e.printStackTrace();
            }
        }

        if (Config.contains("title")){
            title = (String) Config.get("title");

        } else {
            try {
                Config.set("title", ChatColor.YELLOW + "Backpack");
            } catch (IOException e){
                e.printStackTrace();
            }
        }

        if (Config.contains("usepermissions")) {
            perms = (Boolean) Config.get("usepermissions");
        } else {
            try {
                Config.set("usepermissions", true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (Inventorystring.contains("Invstring")){
                invstring = (String) Inventorystring.get("Invstring");
            } else {
                player.sendMessage(ChatColor.AQUA + "Backpack setup down do /backpack to access it");
                try {
                    Inventorystring.set("Invstring", Config.get("Backpack.slots") + ";");
                } catch (IOException e){
                    e.printStackTrace();
                    player.sendMessage("Error");
                }
            }

            // If the key is missing, the player is told to check the config and the earlier
            // permissions value is used.
            if (Config.contains("usepermissions")) {
                permissions = (Boolean) Config.get("usepermissions");
            } else {
                player.sendMessage("Please check your config");
            }

            if(permissions){
                if (player.hasPermission("simplebackpack.use")) {
                    // The inventory is built lazily once, and later calls reopen the same object,
                    // so edits by one player are seen by all.
                    inventory = inventory == null ? Inventoryutils.StringToInventory(invstring) : inventory;
                    player.openInventory(inventory);
                } else {
                    player.sendMessage(ChatColor.RED + "No permission!");
                }
            } else {
                // With permissions off, any player opens the shared backpack without a permission
                // check.
                Backpackcommand.inventory = inventory == null ? Inventoryutils.StringToInventory(invstring) : inventory;
                player.openInventory(inventory);
            }

        } else {
            sender.sendMessage("Only players can do this!");
        }
        // Returning true for every sender means Bukkit never shows the command's usage text.
        return true;
    }
}
