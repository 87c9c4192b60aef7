// Stand-in for Minecraft 1.20.1's BlockMatchTest: accepts the states of one block.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockMatchTest extends RuleTest {
	private final Block f_74064_;

	public BlockMatchTest(Block block) { f_74064_ = block; }

	public boolean m_213865_(BlockState state, RandomSource random) { return state.m_60713_(f_74064_); }
}
