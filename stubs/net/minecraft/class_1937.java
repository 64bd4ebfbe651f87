// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final Map<Integer, class_22> maps = new HashMap<>();
	/**
	 * Minecraft has no such list, and the loot stub searches it.
	 */
	public final List<class_243> treasures = new ArrayList<>();
	private final class_5321<class_1937> dimension;

	public class_1937(class_5321<class_1937> dimension) {
		this.dimension = dimension;
	}

	public class_5321<class_1937> method_27983() {
		return dimension;
	}
}
