// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;

public final class class_1661 extends ArrayList<class_1799> {
	public boolean method_7394(class_1799 stack) {
		// Unlike Minecraft, equal stacks are never merged.
		return size() < 36 && add(stack);
	}
}
