// Stand-in for Minecraft 1.20.1's TripWireHookBlock: its facing and POWERED.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class TripWireHookBlock extends Block {
	public static final DirectionProperty f_57667_ = FaceAttachedHorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty f_57668_ = BooleanProperty.m_61465_("powered");

	public TripWireHookBlock(Properties properties) { super(properties); }

	/**
	 * Leaves out ATTACHED, which Minecraft's hook also has, and sets no default state.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_57667_, f_57668_); }
}
