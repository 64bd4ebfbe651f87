// Stand-in for Xaero's Minimap's Waypoint.
package xaero.common.minimap.waypoints;

import xaero.hud.minimap.waypoint.WaypointColor;
import xaero.hud.minimap.waypoint.WaypointPurpose;

public class Waypoint {
	private final int x;
	private final int z;
	private String name;
	private final String symbol;
	private final String line;

	/**
	 * Ignores purpose, temporary and yIncluded, which Xaero's Waypoint keeps.
	 */
	public Waypoint(int x, int y, int z, String name, String symbol, WaypointColor color, WaypointPurpose purpose, boolean temporary, boolean yIncluded) {
		this.x = x;
		this.z = z;
		this.name = name;
		this.symbol = symbol;
		line = ":" + symbol + ":" + x + ":" + y + ":" + z + ":" + color;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSymbol() {
		return symbol;
	}

	@Override
	public String toString() {
		return "waypoint:" + name + line;
	}
}
