/*
 * Drives the plugin through the stub server by typing console or player lines and checking the log
 * lines it produces. JUnit builds a new instance for each test, so each test starts with a fresh
 * server, Steve online in survival, and the plugin already enabled.
 */
package com.evsavan.SmallCommands;

import static org.bukkit.GameMode.*;
import static org.junit.Assert.*;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.junit.Test;

public class SmallCommandsTest {
	List<String> log = new ArrayList<>();
	Server server;

	public SmallCommandsTest() throws Exception {
		// The filter copies each message into this list and, because add returns true, still lets
		// the record through; setting it again replaces the previous test's filter on the shared
		// logger.
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
		server = new Server("Steve");
	}

	//Types a line at the server; returns the last log line.
	String run(String line) {
		server.type(line);
		// The enable message ensures the log is never empty here.
		return log.get(log.size() - 1);
	}

	void gm(String line, GameMode mode) {
		run(line);
		assertEquals(mode, server.getPlayer("Steve").getGameMode());
	}

	@Test
	public void logsEnableAndDisable() {
		assertEquals("SmallCommands version 1.0 is enabled.", log.get(0));
		server.shutdown();
		assertEquals("SmallCommands is now disabled ", log.get(1));
	}

	@Test
	public void gmSetsMode() {
		gm("gm Steve 1", CREATIVE);
		// Entry 1 shows that the attempt is logged before the stub player logs its mode change.
		assertEquals("CONSOLE tried \"gm Steve 1 \".", log.get(1));
		gm("gm Steve 0", SURVIVAL);
		gm("gm Steve adventure", ADVENTURE);
		// With no mode, only creative and survival swap (see gmSwaps), so adventure stays.
		gm("gm Steve", ADVENTURE);
		// The stub logs the plugin.yml usage only when onCommand returns false.
		assertEquals("/gm [player] [1|0|mode]", run("gm Steve 2"));
	}

	@Test
	public void gmSwaps() {
		gm("gm Steve", CREATIVE);
		gm("gm Steve", SURVIVAL);
		gm("Steve: gm", CREATIVE);
		gm("Steve: gm", SURVIVAL);
		// The console has no mode of its own to swap, so it gets the usage.
		assertEquals("/gm [player] [1|0|mode]", run("gm"));
	}

	@Test
	public void dispatchesServerCommands() {
		// Commands absent from plugin.yml are only logged by the stub as ran, which shows that the
		// plugin dispatched the full command.
		assertEquals("CONSOLE ran save-on", run("on"));
		assertEquals("CONSOLE ran save-off", run("off"));
		assertEquals("CONSOLE ran save-all", run("s-all"));
		assertEquals("CONSOLE ran pardon Bob", run("prdn Bob"));
		assertEquals("CONSOLE tried \"prdn \".", run("prdn"));
		assertEquals("CONSOLE ran pardon-ip 127.0.0.1", run("prdn-ip 127.0.0.1"));
		assertEquals("CONSOLE ran whitelist add Bob ", run("wlist add Bob"));
	}
}
