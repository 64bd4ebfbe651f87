// Stand-in for Minecraft's Items.
package net.minecraft;

public interface class_1802 {
	class_1792 field_8204 = new class_1792("item.minecraft.filled_map");
	class_1792 field_8895 = new class_1792("item.minecraft.map");
}
