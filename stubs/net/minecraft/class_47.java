// Stand-in for Minecraft's LootContext.
package net.minecraft;

public record class_47(class_8567 parameters) {
	public record class_48(class_8567 parameters) {
		/**
		 * Ignores the random sequence name.
		 */
		public class_47 method_309(String randomSequence) {
			return new class_47(parameters);
		}
	}
}
