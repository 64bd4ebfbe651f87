/*
 * JUnit checks of test_map and the client-side waypoint writing, built on the example's helpers.
 * They cover a found treasure, the failure paths, the overworld file written by main, and a map
 * whose state names the nether, followed by renames.
 */
package org.hp.mapbound_waypoints;

import static org.hp.mapbound_waypoints.MapboundWaypointsExample.*;
import static org.junit.Assert.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;

import org.junit.Test;

public class MapboundWaypointsTest {
	@Test
	public void testMapGivesFilledMap() throws Exception {
		class_3222 player = player("700", "-300");
		assertEquals(1, testMap(player, 2));
		assertTrue(player.method_6047().method_31574(class_1802.field_8204));
	}

	@Test
	public void testMapErrorPaths() throws Exception {
		assertEquals("A player is required to run this command here",
				assertThrows(CommandSyntaxException.class, () -> testMap(null, 2)).getMessage());
		// Level 1 fails the command's requirement, which the stub dispatcher reports as a syntax
		// exception.
		assertThrows(CommandSyntaxException.class, () -> testMap(player(), 1));
		// A treasure at x 3000 is expected to be out of the search's reach, so the command returns
		// 0 rather than throwing.
		assertEquals(0, testMap(player("3000", "0"), 2));
	}

	@Test
	public void heldMapMakesWaypoint() throws Exception {
		main("700", "-300");
		assertEquals("waypoint:filled_map.buried_treasure:X:700:0:-300:RED\n", Files.readString(WAYPOINTS));
	}

	@Test
	public void mapStateInOtherDimensionAndRename() throws Exception {
		class_1799 map = new class_1799(class_1802.field_8204);
		map.method_7969().put("map", 1);
		class_3222 player = player();
		player.offHand = map;
		// A fresh folder for each run keeps files from earlier runs out of the comparison.
		Path save = Path.of("target", "save" + System.nanoTime());
		class_310 client = join(player, save);
		class_22 state = new class_22();
		state.field_116 = 1000;
		state.field_115 = 2000;
		state.field_119 = 2;
		state.field_118 = new class_5321<>("minecraft:the_nether");
		state.icons.add(new class_20(class_20.class_21.field_88, (byte) 10, (byte) -20));
		client.field_1687.maps.put(1, state);
		tick(client);
		Path nether = save.resolve("dim%minecraft$the_nether/waypoints.txt");
		// The expected spot is the center plus twice the icon offset: 1000 + 10×2 = 1020 and 2000
		// − 20×2 = 1960. The file goes under the nether even though the client world is the
		// overworld.
		assertEquals("waypoint:filled_map.mansion:M:1020:0:1960:PURPLE\n", Files.readString(nether));
		map.customName = "Gold: cove";
		tick(client);
		map.customName = "Silver";
		tick(client);
		// The first rename sticks, with its colon turned into a space, and the later rename to
		// Silver is expected to leave it unchanged.
		assertEquals("waypoint:Gold  cove:M:1020:0:1960:PURPLE\n", Files.readString(nether));
	}
}
