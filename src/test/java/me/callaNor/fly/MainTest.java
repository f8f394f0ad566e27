/*
 * Runs the plugin through Server.main on scripted console lines and compares the printed text,
 * stripped of colour codes and the "[Fly] " prefix.
 */
package me.callaNor.fly;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	/**
	 * System.in and System.out are replaced for the whole JVM, and each line is one console
	 * command read until input ends.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		return out.toString("UTF-8").replaceAll("\u00a7.", "").replace("[Fly] ", "");
	}

	@Test
	public void loading() throws Exception {
		assertEquals("Fly is enabled and ready to be used!\nThis command is only for players!\nFly is disabled and cannot be used anymore :(\n", run("fly"));
	}

	@Test
	public void ownFlight() throws Exception {
		// Only ann is made op, so her fly commands toggle her flight while bob is refused.
		assertTrue(run("op ann", "ann: fly", "ann: fly", "ann: fly", "bob: fly").contains("ann> Fly is enabled\nann> Fly is disabled\nann> Fly is enabled\nbob> You don't have the right permission!"));
	}

	@Test
	public void otherPlayersFlight() throws Exception {
		assertTrue(run("op ann", "bob: fly", "ann: fly Bob", "ann: fly bob", "ann: fly zed", "ann: fly bob zed").contains("bob> Fly is enabled\nann> fly is enabled for: [bob]\nann> (Don't forget to turn it off afterwards!)\nbob> Fly is disabled\nann> Fly is disabled for: [bob]\nann> Player not found\nann> Player not found\nFly"));
	}
}
