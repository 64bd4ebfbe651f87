/*
 * Turns map target decorations into Xaero Minimap waypoints on the client. Every 20 client ticks
 * the tick handler reads two stacks from the player (method_6047 and method_6079). For each stack,
 * readDestination extracts the first mansion, monument or buried-treasure decoration, from the
 * stack's tag or from its map state. addWaypoint then places a matching waypoint in the right
 * Xaero waypoint world. The tick counter is the only state kept between calls, and waypoints are
 * matched by x, z and symbol, so repeated scans of the same map add no duplicates.
 */
package org.hp.mapbound_waypoints.client;

import java.io.IOException;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1806;
import net.minecraft.class_1937;
import net.minecraft.class_20;
import net.minecraft.class_20.class_21;
import net.minecraft.class_22;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_5321;
import net.minecraft.class_638;

import org.hp.mapbound_waypoints.Mapbound_waypoints;
import org.jetbrains.annotations.Nullable;

import xaero.common.XaeroMinimapSession;
import xaero.common.minimap.waypoints.Waypoint;
import xaero.common.minimap.waypoints.WaypointSet;
import xaero.common.minimap.waypoints.WaypointWorld;
import xaero.common.minimap.waypoints.WaypointsManager;
import xaero.hud.minimap.waypoint.WaypointColor;
import xaero.hud.minimap.waypoint.WaypointPurpose;

public final class MapWaypointScanner {
	private static final int SCAN_INTERVAL_TICKS = 20;

	/**
	 * Counts end-of-tick events since the last scan and is reset to 0 when it reaches
	 * SCAN_INTERVAL_TICKS.
	 */
	private static int ticksSinceLastScan;

	private MapWaypointScanner() {
	}

	public static void register() {
		ClientTickEvents.END_CLIENT_TICK.register(MapWaypointScanner::onClientTick);
	}

	private static void onClientTick(class_310 client) {
		// The pre-increment makes the scan run on the 20th call: counts 1 to 19 return early, and
		// count 20 falls through.
		if (++ticksSinceLastScan < SCAN_INTERVAL_TICKS) {
			return;
		}

		// The reset comes before the null checks, so a scan skipped for lack of a player or level
		// still waits a full interval before the next try.
		ticksSinceLastScan = 0;
		if (client.field_1724 == null || client.field_1687 == null) {
			return;
		}

		scanStack(client, client.field_1724.method_6047());
		scanStack(client, client.field_1724.method_6079());
	}

	private static void scanStack(class_310 client, class_1799 stack) {
		class_638 level = client.field_1687;
		if (level == null) {
			return;
		}

		MapDestination destination = readDestination(stack, level);
		if (destination != null) {
			Mapbound_waypoints.LOGGER.debug("Detected supported map target at x={}, z={}, dimension={}",
					destination.x,
					destination.z,
					destination.dimension);
			addWaypoint(client, destination);
		}
	}

	/**
	 * Prefers entries in the stack's own Decorations tag list and falls back to the map state's
	 * decorations. The first supported entry in list order wins, so a map with several targets
	 * yields only one. Returns null when the item does not match or when no entry matches.
	 */
	@Nullable
	private static MapDestination readDestination(class_1799 stack, class_638 level) {
		if (!stack.method_31574(class_1802.field_8204)) {
			return null;
		}

		Integer mapId = class_1806.method_8003(stack);
		class_22 mapState = mapId == null ? null : class_1806.method_7997(mapId, level);
		// Without map state (no id, or no state found for it), the target is assumed to be in the
		// player's current dimension.
		class_5321<class_1937> dimension = mapState == null ? level.method_27983() : mapState.field_118;

		class_2487 stackTag = stack.method_7969();
		if (stackTag != null && stackTag.method_10573("Decorations", 9)) {
			class_2499 decorations = stackTag.method_10554("Decorations", 10);
			for (int index = 0; index < decorations.size(); index++) {
				class_2487 decorationTag = decorations.method_10602(index);
				class_21 type = class_21.method_99(decorationTag.method_10571("type"));
				// Tag entries lacking x or z are skipped rather than failing, and the tag x and z
				// are used as world coordinates directly.
				if (isDestinationType(type) && decorationTag.method_10573("x", 99) && decorationTag.method_10573("z", 99)) {
					return new MapDestination(
							class_3532.method_15357(decorationTag.method_10574("x")),
							class_3532.method_15357(decorationTag.method_10574("z")),
							dimension,
							type,
							waypointName(stack, translationKey(type)));
				}
			}
		}

		// The fallback needs map state because its decoration offsets are relative to the map
		// centre.
		if (mapState == null) {
			return null;
		}

		// Offsets are scaled by 2 to the power of field_119 and halved. Example: field_119 = 2
		// gives scale 4, so an offset of 10 becomes 10*4/2 = 20 blocks from field_116.
		int scale = 1 << mapState.field_119;
		for (class_20 decoration : mapState.method_32373()) {
			class_21 type = decoration.method_93();
			if (!isDestinationType(type)) {
				continue;
			}

			return new MapDestination(
					mapState.field_116 + class_3532.method_15357(decoration.method_90() * scale / 2.0),
					mapState.field_115 + class_3532.method_15357(decoration.method_91() * scale / 2.0),
					dimension,
					type,
					waypointName(stack, translationKey(type)));
		}

		return null;
	}

	private static boolean isDestinationType(class_21 type) {
		return type == class_21.field_88
				|| type == class_21.field_98
				|| type == class_21.field_110;
	}

	/**
	 * Does nothing when there is no Xaero session, target waypoint world or current set. A
	 * waypoint already at the same x, z and symbol is never duplicated. It is only renamed when
	 * its name is one of the translated default names, so a name the user chose survives while a
	 * custom map name can replace a default one.
	 */
	private static void addWaypoint(class_310 client, MapDestination destination) {
		XaeroMinimapSession session = XaeroMinimapSession.getCurrentSession();
		if (session == null) {
			Mapbound_waypoints.LOGGER.debug("Xaero Minimap session is unavailable");
			return;
		}

		WaypointsManager waypointsManager = session.getWaypointsManager();
		WaypointWorld waypointWorld = findWaypointWorld(client, waypointsManager, destination.dimension);
		if (waypointWorld == null) {
			return;
		}

		String name = destination.name;
		String symbol = symbol(destination.type);

		Waypoint existing = findWaypoint(waypointWorld, destination, symbol);
		if (existing != null) {
			if (!name.equals(existing.getName()) && isGeneratedExplorerName(existing.getName())) {
				existing.setName(name);
				try {
					waypointsManager.getWorldManagerIO().saveWorld(waypointWorld);
				} catch (IOException exception) {
					Mapbound_waypoints.LOGGER.error("Failed to save Xaero waypoint", exception);
				}
			}
			return;
		}

		WaypointSet waypointSet = waypointWorld.getCurrentSet();
		if (waypointSet == null) {
			return;
		}

		// Y is fixed at 0 because the map supplies only x and z.
		Waypoint waypoint = new Waypoint(
				destination.x,
				0,
				destination.z,
				name,
				symbol,
				color(destination.type),
				WaypointPurpose.NORMAL,
				false,
				false);

		waypointSet.add(waypoint);
		Mapbound_waypoints.LOGGER.debug("Created Xaero waypoint at x={}, z={}, dimension={}",
				destination.x,
				destination.z,
				destination.dimension);

		// A failed save is only logged, and the waypoint stays added in memory.
		try {
			waypointsManager.getWorldManagerIO().saveWorld(waypointWorld);
		} catch (IOException exception) {
			Mapbound_waypoints.LOGGER.error("Failed to save Xaero waypoint", exception);
		}
	}

	/**
	 * A target in the current dimension uses the manager's current world. For another dimension,
	 * the container id is the auto root id plus "/" and the dimension's directory name. The world
	 * id is "waypoints" when method_1542 returns true and the current world id otherwise; a null
	 * world id yields null.
	 */
	@Nullable
	private static WaypointWorld findWaypointWorld(class_310 client, WaypointsManager waypointsManager, class_5321<class_1937> dimension) {
		if (waypointsManager == null || client.field_1687 == null) {
			return null;
		}

		if (dimension.equals(client.field_1687.method_27983())) {
			return waypointsManager.getCurrentWorld();
		}

		String containerId = waypointsManager.getAutoRootContainerID() + "/"
				+ waypointsManager.getDimensionDirectoryName(dimension);
		String worldId = client.method_1542() ? "waypoints" : waypointsManager.getCurrentWorldID();
		return worldId == null ? null : waypointsManager.getWorld(containerId, worldId);
	}

	/**
	 * Searches every set, not only the current one, so a waypoint that sits in another set still
	 * counts as existing.
	 */
	@Nullable
	private static Waypoint findWaypoint(WaypointWorld waypointWorld, MapDestination destination, String symbol) {
		for (WaypointSet waypointSet : waypointWorld.getSets().values()) {
			for (Waypoint waypoint : waypointSet.getWaypoints()) {
				if (waypoint.getX() == destination.x && waypoint.getZ() == destination.z
						&& symbol.equals(waypoint.getSymbol())) {
					return waypoint;
				}
			}
		}

		return null;
	}

	/**
	 * A non-empty hover name that differs from the item's default name is treated as a custom name
	 * and used. Otherwise the translated fallback key supplies the name, for example the mansion
	 * key for a mansion target.
	 */
	private static String waypointName(class_1799 stack, String fallbackKey) {
		String hoverName = sanitizeWaypointName(stack.method_7964().getString());
		String itemName = sanitizeWaypointName(stack.method_7909().method_7864(stack).getString());
		if (!hoverName.isEmpty() && !hoverName.equals(itemName)) {
			return hoverName;
		}

		return class_2561.method_43471(fallbackKey).getString();
	}

	/**
	 * Colons and line breaks become spaces before trimming, so " Cove:\nNorth " becomes "Cove
	 * North".
	 */
	private static String sanitizeWaypointName(String name) {
		return name
				.replace(':', ' ')
				.replace('\r', ' ')
				.replace('\n', ' ')
				.trim();
	}

	/**
	 * Compares against the default names translated into the current language, so a default name
	 * saved under another language is not recognised.
	 */
	private static boolean isGeneratedExplorerName(String name) {
		return name.equals(class_2561.method_43471("filled_map.mansion").getString())
				|| name.equals(class_2561.method_43471("filled_map.monument").getString())
				|| name.equals(class_2561.method_43471("filled_map.buried_treasure").getString());
	}

	/**
	 * This method and the next two use one mapping: field_88 is the mansion, field_98 the
	 * monument, and any other type (only field_110 passes isDestinationType) is the buried
	 * treasure.
	 */
	private static String translationKey(class_21 type) {
		if (type == class_21.field_88) {
			return "filled_map.mansion";
		}
		if (type == class_21.field_98) {
			return "filled_map.monument";
		}

		return "filled_map.buried_treasure";
	}

	private static String symbol(class_21 type) {
		if (type == class_21.field_88) {
			return "M";
		}
		if (type == class_21.field_98) {
			return "O";
		}

		return "X";
	}

	private static WaypointColor color(class_21 type) {
		if (type == class_21.field_88) {
			return WaypointColor.PURPLE;
		}
		if (type == class_21.field_98) {
			return WaypointColor.AQUA;
		}

		return WaypointColor.RED;
	}

	/**
	 * Immutable result of readDestination holding block x and z, the target dimension, the
	 * decoration type and the resolved waypoint name.
	 */
	private static final class MapDestination {
		private final int x;
		private final int z;
		private final class_5321<class_1937> dimension;
		private final class_21 type;
		private final String name;

		private MapDestination(int x, int z, class_5321<class_1937> dimension, class_21 type, String name) {
			this.x = x;
			this.z = z;
			this.dimension = dimension;
			this.type = type;
			this.name = name;
		}
	}
}
