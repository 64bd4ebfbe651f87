// Stand-in for Minecraft's LootContextParameterSet.
package net.minecraft;

import java.util.Map;

public record class_8567(class_1937 world, Map<String, Object> parameters, Map<String, Object> dynamicDrops, float luck) {
}
