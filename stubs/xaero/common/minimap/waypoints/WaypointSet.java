// Stand-in for Xaero's Minimap's WaypointSet.
package xaero.common.minimap.waypoints;

import java.util.ArrayList;

public class WaypointSet extends ArrayList<Waypoint> {
	public ArrayList<Waypoint> getWaypoints() {
		return this;
	}
}
