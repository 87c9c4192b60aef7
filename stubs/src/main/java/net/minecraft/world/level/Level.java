// Stand-in for Minecraft 1.20.1's Level: blocks in a map (absent = air), neighbour updates, dropped items.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor, SignalGetter {
	public final boolean f_46443_;
	public final List<ItemEntity> drops = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RandomSource random;

	public Level(boolean isClientSide, long seed) {
		f_46443_ = isClientSide;
		random = RandomSource.m_216335_(seed);
	}

	public RandomSource m_213780_() { return random; }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	/**
	 * Returns true and runs both callbacks even when the state is unchanged; Minecraft changes
	 * nothing and returns false in that case.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (state.m_60795_()) blocks.remove(pos);
		else blocks.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		state.m_60734_().m_6807_(state, this, pos, old, false);
		if ((flags & 1) != 0) m_46672_(pos, state.m_60734_());
		return true;
	}

	public void m_46672_(BlockPos pos, Block block) {
		for (Direction d : Direction.values()) {
			BlockPos neighbour = pos.m_121945_(d);
			BlockState state = m_8055_(neighbour);
			state.m_60734_().m_6861_(state, this, neighbour, block, pos, false);
		}
	}

	public void m_6289_(BlockPos pos, Block block) { m_46672_(pos, block); }

	public void m_186460_(BlockPos pos, Block block, int delay) {}
}
