// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

public final class class_2487 extends HashMap<String, Object> {
	public boolean method_10573(String key, int type) {
		return type == 9 ? get(key) instanceof class_2499 : get(key) instanceof Number;
	}

	public class_2499 method_10554(String key, int type) {
		// Ignores the type and gives null when the key is absent, where Minecraft gives an empty
		// list.
		return (class_2499) get(key);
	}

	public byte method_10571(String key) {
		return get(key) instanceof Number number ? number.byteValue() : 0;
	}

	public double method_10574(String key) {
		return get(key) instanceof Number number ? number.doubleValue() : 0;
	}
}
