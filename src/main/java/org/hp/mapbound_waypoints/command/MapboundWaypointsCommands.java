/*
 * Adds a permission-gated test command that builds a map around the calling player, decorated with
 * field_110 (the type the client scanner treats as buried treasure), and gives it to them. This
 * lets the scanner be tried without first finding such a map in play.
 */
package org.hp.mapbound_waypoints.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.class_111;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_20;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_47;
import net.minecraft.class_7045;
import net.minecraft.class_8567;

public final class MapboundWaypointsCommands {
	private MapboundWaypointsCommands() {
	}

	/**
	 * Registers "mapbound_waypoints test_map". The requirement with level 2 is checked before
	 * execution, so sources that fail it never reach giveTestMap.
	 */
	public static void register(CommandDispatcher<class_2168> dispatcher, boolean dedicated) {
		dispatcher.register(class_2170.method_9247("mapbound_waypoints")
				.requires(source -> source.method_9259(2))
				.then(class_2170.method_9247("test_map")
						.executes(context -> giveTestMap(context.getSource()))));
	}

	/**
	 * Returns 1 on success and 0 when nothing was found, and Brigadier reports this value as the
	 * command's result.
	 */
	private static int giveTestMap(class_2168 source) throws CommandSyntaxException {
		class_3222 player = source.method_9207();
		// The loot context carries the player's world, their position and the player entity, which
		// the map function reads when it runs.
		class_8567 parameters = new class_8567(
				player.method_51469(),
				Map.of(class_181.field_24424, player.method_19538(), class_181.field_1226, player),
				Map.of(),
				0.0F);
		class_47 lootContext = new class_47.class_48(parameters).method_309(null);
		// Searches within 128 (the test radius named in the failure message) for the field_37044
		// structure tag and marks the found spot with field_110, applied to a new field_8895
		// stack.
		class_1799 map = class_111.method_492()
				.method_502(class_7045.field_37044)
				.method_499(class_20.class_21.field_110)
				.method_35521(128)
				.method_503(true)
				.method_515()
				.apply(new class_1799(class_1802.field_8895), lootContext);

		// An empty result means the search found no structure.
		if (map.method_7960()) {
			source.method_9213(class_2561.method_43470("No treasure structure found within the test search radius."));
			return 0;
		}

		// When the inventory insert reports failure, the map is passed to method_7329 instead.
		if (!player.method_31548().method_7394(map)) {
			player.method_7329(map, false, false);
		}

		player.field_7512.method_7623();
		source.method_9226(() -> class_2561.method_43470("Generated a mapbound test map. Hold it to create a Xaero waypoint."), true);
		return 1;
	}
}
