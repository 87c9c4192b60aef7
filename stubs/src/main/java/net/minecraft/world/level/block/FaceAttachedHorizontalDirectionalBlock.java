// Stand-in for Minecraft 1.20.1's FaceAttachedHorizontalDirectionalBlock: FACE, and HorizontalDirectionalBlock's FACING.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class FaceAttachedHorizontalDirectionalBlock extends Block {
	public static final EnumProperty<AttachFace> f_53179_ = new EnumProperty<>("face", AttachFace.class);
	/**
	 * Allows every Direction, where Minecraft's FACING takes only the four horizontal ones.
	 */
	public static final DirectionProperty f_54117_ = new DirectionProperty("facing");

	public FaceAttachedHorizontalDirectionalBlock(Properties properties) { super(properties); }
}
