// Stand-in for Minecraft's StructureTags.
package net.minecraft;

public interface class_7045 {
	String field_37044 = "minecraft:on_treasure_maps";
}
