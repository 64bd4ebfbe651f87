// Stand-in for Xaero's Minimap's WaypointsManager.
package xaero.common.minimap.waypoints;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_5321;

public record WaypointsManager(Path folder, class_5321<?> dimension, Map<String, WaypointWorld> worlds) {
	public WaypointsManager(Path folder, class_5321<?> dimension) {
		this(folder, dimension, new HashMap<>());
	}

	public String getAutoRootContainerID() {
		return folder.getFileName().toString();
	}

	public String getDimensionDirectoryName(class_5321<?> key) {
		return "dim%" + key.id().replace(':', '$');
	}

	public String getCurrentWorldID() {
		// Fixed here, whereas Xaero's manager derives the world id from the server or save.
		return "waypoints";
	}

	public WaypointWorld getWorld(String containerId, String worldId) {
		return worlds.computeIfAbsent(containerId + "/" + worldId,
				key -> new WaypointWorld(folder.resolveSibling(key + ".txt"), Map.of("gui.xaero_default", new WaypointSet())));
	}

	public WaypointWorld getCurrentWorld() {
		return getWorld(getAutoRootContainerID() + "/" + getDimensionDirectoryName(dimension), getCurrentWorldID());
	}

	/**
	 * Returns itself, whereas Xaero's manager hands out a separate IO object.
	 */
	public WaypointsManager getWorldManagerIO() {
		return this;
	}

	public void saveWorld(WaypointWorld world) throws IOException {
		Files.createDirectories(world.file().getParent());
		Files.write(world.file(), world.getSets().values().stream().flatMap(List::stream).map(Waypoint::toString).toList());
	}
}
