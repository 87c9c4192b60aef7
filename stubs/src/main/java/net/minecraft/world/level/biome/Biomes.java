// Stand-in for Minecraft 1.20.1's Biomes: the plains and the deep dark.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
	private static final ResourceKey<Registry<Biome>> BIOME = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
	public static final ResourceKey<Biome> f_48202_ = ResourceKey.m_135785_(BIOME, new ResourceLocation("plains"));
	public static final ResourceKey<Biome> f_220594_ = ResourceKey.m_135785_(BIOME, new ResourceLocation("deep_dark"));
}
