// Stand-in for Minecraft's LootContextParameters.
package net.minecraft;

public interface class_181 {
	String field_24424 = "origin";
	String field_1226 = "this_entity";
}
