// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;

public record class_2168(class_3222 player, int level) {
	public boolean method_9259(int level) {
		return this.level >= level;
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	public void method_9213(class_2561 text) {
		System.out.println(text.getString());
	}

	/**
	 * Prints and ignores broadcastToOps, whereas Minecraft sends feedback to the source and may
	 * notify operators.
	 */
	public void method_9226(Supplier<class_2561> text, boolean broadcastToOps) {
		method_9213(text.get());
	}
}
