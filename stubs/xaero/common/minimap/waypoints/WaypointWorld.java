// Stand-in for Xaero's Minimap's WaypointWorld.
package xaero.common.minimap.waypoints;

import java.nio.file.Path;
import java.util.Map;

public record WaypointWorld(Path file, Map<String, WaypointSet> getSets) {
	public WaypointSet getCurrentSet() {
		// Always the default set, whereas Xaero's tracks the selected set.
		return getSets.get("gui.xaero_default");
	}
}
