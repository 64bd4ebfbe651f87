/*
 * Runs the mod outside the game. The static block runs both initializers, then gives DISPATCHER to
 * each command callback registered by then. main puts a player at (0,0) in an overworld level
 * whose treasures come from the arguments, runs test_map at permission level 2, removes any old
 * waypoint file, joins a client and fires the end-of-tick listeners 20 times, then prints the
 * file. The tests also use DISPATCHER and XaeroMinimapSession.current.
 */
package org.hp.mapbound_waypoints;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.*;

import org.hp.mapbound_waypoints.client.Mapbound_waypointsClient;

import xaero.common.XaeroMinimapSession;
import xaero.common.minimap.waypoints.WaypointsManager;

public final class MapboundWaypointsExample {
	static final class_5321<class_1937> OVERWORLD = new class_5321<>("minecraft:overworld");
	/**
	 * join gets this path's grandparent, target/example-save. The stub manager keys the overworld
	 * as example-save/dim%minecraft$overworld/waypoints and resolves that plus .txt beside the
	 * folder, which gives back this path.
	 */
	static final Path WAYPOINTS = Path.of("target/example-save/dim%minecraft$overworld/waypoints.txt");
	static final CommandDispatcher<class_2168> DISPATCHER = new CommandDispatcher<>();

	static {
		new Mapbound_waypoints().onInitialize();
		new Mapbound_waypointsClient().onInitializeClient();
		// Only callbacks already in EVENT run here, so this must follow the initializers.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(DISPATCHER, false));
	}

	public static void main(String... args) throws Exception {
		class_3222 player = player(args);
		testMap(player, 2);
		// Removing an older file means the printout reflects only this run.
		Files.deleteIfExists(WAYPOINTS);
		tick(join(player, WAYPOINTS.getParent().getParent()));
		System.out.print(Files.exists(WAYPOINTS) ? Files.readString(WAYPOINTS) : "No waypoint was saved.\n");
	}

	static class_3222 player(String... treasures) {
		class_1937 level = new class_1937(OVERWORLD);
		// Arguments are read as x,z pairs, and an odd trailing one is skipped.
		for (int index = 0; index + 1 < treasures.length; index += 2) {
			level.treasures.add(new class_243(Double.parseDouble(treasures[index]), Double.parseDouble(treasures[index + 1])));
		}
		return new class_3222(level, new class_243(0, 0));
	}

	static int testMap(class_3222 player, int permissionLevel) throws Exception {
		return DISPATCHER.execute("mapbound_waypoints test_map", new class_2168(player, permissionLevel));
	}

	static class_310 join(class_3222 player, Path save) {
		class_310 client = new class_310();
		// The client shares the command's player object, so stacks the command gives are what the
		// tick listeners see.
		client.field_1724 = player;
		client.field_1687 = new class_638(OVERWORLD);
		// This static session is replaced by each join.
		XaeroMinimapSession.current = new XaeroMinimapSession(new WaypointsManager(save, OVERWORLD));
		return client;
	}

	static void tick(class_310 client) {
		for (int tick = 0; tick < 20; tick++) {
			ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
		}
	}
}
