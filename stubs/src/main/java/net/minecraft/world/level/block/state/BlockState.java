// Stand-in for Minecraft 1.20.1's BlockState (with StateHolder's and BlockStateBase's members).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() { return block; }
	public boolean m_60713_(Block block) { return this.block == block; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }

	/**
	 * Builds a new state on each call and accepts any property; Minecraft returns the one shared
	 * state for those values and rejects unknown properties.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public boolean m_60803_() { return block.m_7899_(this); }
	public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) { return block.m_6378_(this, level, pos, direction); }
	public int m_60775_(BlockGetter level, BlockPos pos, Direction direction) { return block.m_6376_(this, level, pos, direction); }
	public int m_60791_() { return block.properties.lightEmission.applyAsInt(this); }
	public boolean m_60796_(BlockGetter level, BlockPos pos) { return block.properties.isRedstoneConductor.test(this, level, pos); }
}
