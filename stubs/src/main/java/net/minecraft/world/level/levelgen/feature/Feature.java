// Stand-in for Minecraft 1.20.1's Feature: what places blocks of a configured feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
	private final Codec<FC> codec;

	public Feature(Codec<FC> codec) { this.codec = codec; }

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
