// Stand-in for Minecraft 1.20.1's MapColor: the map colours that the mod's blocks name.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283869_ = new MapColor();
	public static final MapColor f_283875_ = new MapColor();
}
