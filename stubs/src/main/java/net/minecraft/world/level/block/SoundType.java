// Stand-in for Minecraft 1.20.1's SoundType: the block sound sets that the mod's blocks name.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_154654_ = new SoundType();
	public static final SoundType f_154677_ = new SoundType();
}
