// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);
	public String customName;
	private final class_1792 item;
	private final class_2487 tag = new class_2487();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public boolean method_7960() {
		return item == null;
	}

	public class_1792 method_7909() {
		return item;
	}

	/**
	 * Never null here, whereas Minecraft's getNbt gives null for a stack with no tag.
	 */
	public class_2487 method_7969() {
		return tag;
	}

	public class_2561 method_7964() {
		return customName != null ? class_2561.method_43470(customName) : item.method_7864(this);
	}
}
