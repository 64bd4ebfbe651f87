// Stand-in for Minecraft's ServerPlayerEntity, also used as the client's player.
package net.minecraft;

public final class class_3222 {
	public final class_1703 field_7512 = new class_1703();
	public class_1799 offHand = class_1799.field_8037;
	private final class_1937 world;
	private final class_243 pos;
	private final class_1661 inventory = new class_1661();

	public class_3222(class_1937 world, class_243 pos) {
		this.world = world;
		this.pos = pos;
	}

	public class_1937 method_51469() {
		return world;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_6047() {
		return inventory.isEmpty() ? class_1799.field_8037 : inventory.get(0);
	}

	public class_1799 method_6079() {
		return offHand;
	}

	/**
	 * Does nothing here, while Minecraft spawns the stack as an item entity.
	 */
	public void method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
	}
}
