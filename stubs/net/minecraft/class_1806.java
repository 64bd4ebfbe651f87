// Stand-in for Minecraft's FilledMapItem.
package net.minecraft;

public final class class_1806 {
	public static Integer method_8003(class_1799 stack) {
		return (Integer) stack.method_7969().get("map");
	}

	public static class_22 method_7997(Integer id, class_1937 world) {
		return world.maps.get(id);
	}
}
