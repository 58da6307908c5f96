// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {

    protected String prefix = "";

    /**
     * Messages print to standard output behind the sender's prefix.
     */
    public void sendMessage(String message) {
        System.out.println(prefix + message);
    }
}
