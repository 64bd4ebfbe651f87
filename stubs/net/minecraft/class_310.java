// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public final class class_310 {
	public class_3222 field_1724;
	public class_638 field_1687;

	/**
	 * Always true here, unlike Minecraft.
	 */
	public boolean method_1542() {
		return true;
	}
}
