// Stand-in for Minecraft 1.20.1's BlockBehaviour: block properties and default behaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }

	public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
		float time = properties.f_60888_;
		// Uses 1 where Minecraft uses the player's dig speed, so tools and effects don't help; for
		// example, stone at 1.5 with a pickaxe gives 1 / 1.5 / 30, about 0.022 per tick.
		return time < 0 ? 0 : 1 / time / (((Block) this).canHarvestBlock(state, level, pos, player) ? 30 : 100);
	}

	public boolean m_7899_(BlockState state) { return false; }
	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
	public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean isMoving) {}
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {}

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}

	public static class Properties {
		float f_60888_;
		public boolean requiresCorrectToolForDrops;
		ToIntFunction<BlockState> lightEmission = state -> 0;
		/**
		 * Every block conducts by default here; Minecraft's default checks for a full collision
		 * shape.
		 */
		StatePredicate isRedstoneConductor = (state, level, pos) -> true;

		public static Properties m_284310_() { return new Properties(); }

		public Properties m_284180_(MapColor color) { return this; }
		public Properties m_60918_(SoundType sound) { return this; }
		/**
		 * The explosion resistance is dropped here, unlike Minecraft, which stores it.
		 */
		public Properties m_60913_(float destroyTime, float explosionResistance) { f_60888_ = destroyTime; return this; }
		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
		public Properties m_60924_(StatePredicate isRedstoneConductor) { this.isRedstoneConductor = isRedstoneConductor; return this; }
		public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }
	}
}
