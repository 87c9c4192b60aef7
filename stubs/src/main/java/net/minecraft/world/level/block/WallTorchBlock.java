// Stand-in for Minecraft 1.20.1's WallTorchBlock: a torch on a wall, with its facing.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class WallTorchBlock extends Block {
	public static final DirectionProperty f_58119_ = FaceAttachedHorizontalDirectionalBlock.f_54117_;

	/**
	 * Sets no north-facing default, unlike Minecraft.
	 */
	public WallTorchBlock(Properties properties) { super(properties); }

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_58119_); }
}
