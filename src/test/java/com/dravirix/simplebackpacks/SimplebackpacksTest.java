/*
 * Drives the plugin through the text lines the Server class accepts, then checks the printed
 * output and the YAML it saves. Before each test both YAML files are deleted, the static inventory
 * is cleared, output is captured and the plugin is enabled afresh. run clears the capture first,
 * so it returns only what its own lines printed.
 */
package com.dravirix.simplebackpacks;

import static org.junit.Assert.*;

import com.dravirix.simplebackpacks.commands.Backpackcommand;
import com.dravirix.simplebackpacks.utils.*;

import java.io.*;
import java.util.List;

import org.bukkit.Server;
import org.junit.*;

public class SimplebackpacksTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Server server = new Server();

    @Before
    public void start() {
        new File("plugins/Simplebackpacks/config.yml").delete();
        new File("plugins/Simplebackpacks/backpack.yml").delete();
        Backpackcommand.inventory = null;
        System.setOut(new PrintStream(out));
        server.enable(new Simplebackpacks());
    }

    private String run(String... lines) {
        out.reset();
        List.of(lines).forEach(server::handle);
        return out.toString();
    }

    @Test
    public void enableWritesDefaultsAndKeepsSavedBackpack() throws Exception {
        assertEquals("27;", Inventorystring.get("Invstring"));
        Inventorystring.set("Invstring", "27;0,DIAMOND,5;");
        server.enable(new Simplebackpacks());
        assertEquals("27;0,DIAMOND,5;", Inventorystring.get("Invstring"));
    }

    @Test
    public void backpackNeedsPlayerAndPermission() throws Exception {
        assertTrue(run("/backpack").contains("Only players can do this!"));
        assertTrue(run("bob /backpack").contains("No permission!"));
        assertTrue(run("op ann", "ann /backpack").contains("(27 slots)"));
        Config.set("usepermissions", false);
        // The expected output has bob seeing the diamonds ann put in, so all players share one
        // backpack.
        assertTrue(run("ann put 0 DIAMOND 5", "bob /backpack").contains("[bob] 0 DIAMOND 5"));
    }

    @Test
    public void closingSavesBackpackForNextOpen() throws Exception {
        // A close with no backpack open is expected to print nothing.
        assertEquals("", run("carl close"));
        run("op ann", "op dan", "ann /backpack", "dan /backpack", "ann put 0 DIAMOND 5", "ann put 26 STONE 64", "ann close", "bob /backpack");
        Config.set("title", "Bag");
        // Clearing the static inventory makes the next enable load the saved string, and the new
        // title proves the inventory is rebuilt rather than reused.
        Backpackcommand.inventory = null;
        server.enable(new Simplebackpacks());
        assertTrue(run("ann /backpack").contains("Bag (27 slots)\n[ann] 0 DIAMOND 5\n[ann] 26 STONE 64"));
    }
}
