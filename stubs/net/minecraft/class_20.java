// Stand-in for Minecraft's MapIcon.
package net.minecraft;

public record class_20(class_21 method_93, byte method_90, byte method_91) {
	public enum class_21 {
		field_91, field_88, field_98, field_110;

		public static class_21 method_99(byte id) {
			return values()[id];
		}
	}
}
