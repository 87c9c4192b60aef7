// Stand-in for Minecraft 1.20.1's LeverBlock: its face, facing and POWERED.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class LeverBlock extends FaceAttachedHorizontalDirectionalBlock {
	public static final BooleanProperty f_54622_ = BooleanProperty.m_61465_("powered");

	/**
	 * Sets no default state; Minecraft's lever defaults to north, unpowered, on a wall.
	 */
	public LeverBlock(Properties properties) { super(properties); }

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_53179_, f_54117_, f_54622_); }
}
