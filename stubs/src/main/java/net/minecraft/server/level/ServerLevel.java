// Stand-in for Minecraft 1.20.1's ServerLevel: a seeded level with a biome, scheduled ticks and sounds.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
	public ResourceKey<Biome> biome = Biomes.f_48202_;
	private Map<BlockPos, Block> ticks = new LinkedHashMap<>();

	public ServerLevel(long seed) { super(false, seed); }

	public int m_141937_() { return -64; }
	public int m_151558_() { return 320; }
	public Holder<Biome> m_204166_(BlockPos pos) { return biome::equals; }

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[SOUND] " + sound.m_11660_());
	}

	/**
	 * Ignores delay: the tick runs at the next runScheduledTicks call, while Minecraft waits the
	 * given number of game ticks.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) { ticks.put(pos, block); }

	public void runScheduledTicks() {
		Map<BlockPos, Block> due = ticks;
		ticks = new LinkedHashMap<>();
		due.forEach((pos, block) -> {
			BlockState state = m_8055_(pos);
			if (state.m_60713_(block)) block.m_213897_(state, this, pos, m_213780_());
		});
	}
}
