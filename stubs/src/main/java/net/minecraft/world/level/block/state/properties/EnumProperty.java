// Stand-in for Minecraft 1.20.1's EnumProperty: a property over an enum's constants.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	public EnumProperty(String name, Class<T> type) { super(name, type.getEnumConstants()[0]); }
}
