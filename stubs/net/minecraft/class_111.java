// Stand-in for Minecraft's ExplorationMapLootFunction: it maps the level's listed treasures.
package net.minecraft;

import java.util.function.BiFunction;

public final class class_111 {
	public static class_112 method_492() {
		return new class_112();
	}

	public static final class class_112 {
		private class_20.class_21 decoration;
		private int searchRadius;

		/**
		 * Ignores the destination and searches the level's treasure list instead of structures.
		 */
		public class_112 method_502(String destination) {
			return this;
		}

		public class_112 method_499(class_20.class_21 decoration) {
			this.decoration = decoration;
			return this;
		}

		public class_112 method_35521(int searchRadius) {
			this.searchRadius = searchRadius;
			return this;
		}

		/**
		 * skipExistingChunks is ignored.
		 */
		public class_112 method_503(boolean skipExistingChunks) {
			return this;
		}

		public BiFunction<class_1799, class_47, class_1799> method_515() {
			return (stack, context) -> {
				class_243 origin = (class_243) context.parameters().parameters().get(class_181.field_24424);
				for (class_243 treasure : context.parameters().world().treasures) {
					if (Math.max(Math.abs(treasure.x() - origin.x()), Math.abs(treasure.z() - origin.z())) <= searchRadius * 16) {
						class_2487 icon = new class_2487();
						icon.put("type", (byte) decoration.ordinal());
						icon.put("x", treasure.x());
						icon.put("z", treasure.z());
						class_1799 map = new class_1799(class_1802.field_8204);
						map.method_7969().put("Decorations", new class_2499());
						map.method_7969().method_10554("Decorations", 10).add(icon);
						return map;
					}
				}
				return class_1799.field_8037;
			};
		}
	}
}
