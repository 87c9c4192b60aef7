// Stand-in for Minecraft 1.20.1's PlacementModifierType: a kind of placement, by its codec.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;

public interface PlacementModifierType<P extends PlacementModifier> {
	Codec<P> codec();
}
