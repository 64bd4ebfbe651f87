// Stand-in for Xaero's Minimap's WaypointColor.
package xaero.hud.minimap.waypoint;

public enum WaypointColor {
	PURPLE, AQUA, RED
}
