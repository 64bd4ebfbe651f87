/*
 * Client entry point that only starts the held-map scanner by registering its tick listener.
 */
package org.hp.mapbound_waypoints.client;

import net.fabricmc.api.ClientModInitializer;

public final class Mapbound_waypointsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
		MapWaypointScanner.register();
    }
}
