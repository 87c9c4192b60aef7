// Stand-in for Minecraft 1.20.1's WorldGenLevel: build heights and biome of a level being generated.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface WorldGenLevel extends LevelAccessor {
	int m_141937_();
	int m_151558_();
	Holder<Biome> m_204166_(BlockPos pos);

	default boolean m_151570_(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }
}
