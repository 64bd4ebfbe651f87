/*
 * Server-side entry point that hooks command registration so that the mod's command tree is added
 * to each dispatcher the event provides.
 */
package org.hp.mapbound_waypoints;

import com.mojang.logging.LogUtils;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;

import org.hp.mapbound_waypoints.command.MapboundWaypointsCommands;
import org.slf4j.Logger;

public final class Mapbound_waypoints implements ModInitializer {
	public static final String MODID = "mapbound_waypoints";
	/**
	 * Shared logger the client scanner uses for debug and error output.
	 */
	public static final Logger LOGGER = LogUtils.getLogger();

	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
			MapboundWaypointsCommands.register(dispatcher, dedicated);
		});
	}
}
