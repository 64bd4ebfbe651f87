// Stand-in for Minecraft's ScreenHandler: no client is connected.
package net.minecraft;

public final class class_1703 {
	public void method_7623() {
	}
}
