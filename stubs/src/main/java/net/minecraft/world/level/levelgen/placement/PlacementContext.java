// Stand-in for Minecraft 1.20.1's PlacementContext: the level that a placement reads.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.WorldGenLevel;

public record PlacementContext(WorldGenLevel m_191831_) {}
