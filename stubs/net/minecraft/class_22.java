// Stand-in for Minecraft's MapState.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_22 {
	public int field_116;
	public int field_115;
	public byte field_119;
	public class_5321<class_1937> field_118;
	public final List<class_20> icons = new ArrayList<>();

	public Iterable<class_20> method_32373() {
		return icons;
	}
}
