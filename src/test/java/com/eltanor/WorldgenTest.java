/*
 * Tests the ore's placement modifier and feature on a level holding one deepslate chunk with a
 * cave. Positions follow count, rarity, height and air adjacency, and veins stay within the
 * chunk's deepslate. Each test reloads the defaults, turns air enforcement off and asks for four
 * positions per chunk before making its own changes.
 */
package com.eltanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.eltanor.config.EltanorConfigCache;
import com.eltanor.registry.EltanorBlocks;
import com.eltanor.worldgen.EltanorWorldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;

class WorldgenTest {
	/**
	 * The corner of chunk (1, 2) at y -64; the fill reaches y 0.
	 */
	private static final BlockPos CHUNK = new BlockPos(16, -64, 32);
	private final ServerLevel level = new ServerLevel(3);
	private OreConfiguration config;

	// The chunk is deepslate from y -64 to 0, with a cave of air in it.
	@BeforeEach
	void deepslateChunkWithACave() {
		TestMod.load();
		EltanorConfigCache.enforceAirAdjacency = false;
		EltanorConfigCache.countPerChunk = 4;
		// Veins of size 8 that replace only deepslate with the ore.
		config = new OreConfiguration(List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_152550_), EltanorBlocks.DEEPSLATE_ELTANOR_ORE.get().m_49966_())), 8);
		for (int x = 0; x < 16; x++) for (int y = 0; y <= 64; y++) for (int z = 0; z < 16; z++) {
			if (!inCave(CHUNK.m_7918_(x, y, z))) level.m_7731_(CHUNK.m_7918_(x, y, z), Blocks.f_152550_.m_49966_(), 2);
		}
	}

	/**
	 * Division truncates toward zero, so the cave is x 20 to 23, y -29 to -20 and z 36 to 39,
	 * which is 160 blocks. y -30 gives -3 and is outside.
	 */
	private static boolean inCave(BlockPos p) { return p.m_123341_() / 4 == 5 && p.m_123342_() / 10 == -2 && p.m_123343_() / 4 == 9; }

	/**
	 * x 16 to 31 and z 32 to 47.
	 */
	private static boolean inChunk(BlockPos p) { return p.m_123341_() >> 4 == 1 && p.m_123343_() >> 4 == 2; }

	private List<BlockPos> positions() {
		// Builds the modifier from an empty map and asks it for positions from the chunk corner.
		return EltanorWorldgen.CONFIG_PLACEMENT.get().codec().decode(Map.of()).m_213676_(new PlacementContext(level), level.m_213780_(), CHUNK).toList();
	}

	// Places the registered feature from each origin, then lists the ore blocks in and around the chunk.
	private List<BlockPos> placeOre(ServerLevel in, List<BlockPos> origins) {
		for (BlockPos origin : origins) assertTrue(EltanorWorldgen.CONFIG_ORE_FEATURE.get().m_142674_(new FeaturePlaceContext<>(in, in.m_213780_(), origin, config)));
		List<BlockPos> ores = new ArrayList<>();
		// Scans four blocks past the chunk on each side and above y 0, so ore that escapes the
		// deepslate would be found.
		for (int x = -4; x < 20; x++) for (int y = -4; y <= 68; y++) for (int z = -4; z < 20; z++) {
			if (in.m_8055_(CHUNK.m_7918_(x, y, z)).m_60713_(EltanorBlocks.DEEPSLATE_ELTANOR_ORE.get())) ores.add(CHUNK.m_7918_(x, y, z));
		}
		return ores;
	}

	private boolean touchesAir(BlockPos p) {
		for (Direction d : Direction.values()) if (level.m_8055_(p.m_121945_(d)).m_60795_()) return true;
		return false;
	}

	@Test
	void thePlacementPicksPositionsInTheChunkAndTheFeatureGrowsAVeinInItsDeepslate() {
		List<BlockPos> positions = positions();
		assertEquals(4, positions.size());
		assertTrue(positions.stream().allMatch(p -> inChunk(p) && p.m_123342_() >= EltanorConfigCache.minY && p.m_123342_() <= EltanorConfigCache.maxY), positions.toString());
		List<BlockPos> ores = placeOre(level, positions.subList(0, 1));
		// At most veinSizeMax blocks, all in the chunk, at or below y 0 and outside the cave.
		assertTrue(ores.size() <= EltanorConfigCache.veinSizeMax && ores.stream().allMatch(p -> inChunk(p) && p.m_123342_() <= 0 && !inCave(p)), ores.toString());
	}

	@Test
	void countZeroFallsBackOnRarityAndTheDeepDarkHasItsOwnCount() {
		EltanorConfigCache.countPerChunk = 0;
		EltanorConfigCache.rarityOneIn = 1;
		// With countPerChunk at 0, rarity one in one gives exactly one position.
		assertEquals(1, positions().size());
		// In the biome set next, deepDarkCountPerChunk applies instead, giving 6 positions.
		EltanorConfigCache.deepDarkCountPerChunk = 6;
		level.biome = Biomes.f_220594_;
		assertEquals(6, positions().size());
	}

	@Test
	void adjacencyKeepsOnlyPositionsThatTouchAirOrOnlyThoseThatDoNot() {
		EltanorConfigCache.countPerChunk = 40;
		EltanorConfigCache.airAdjacencyPercent = 100;
		// With the percentage at 100 and enforcement on, every position must touch the cave's air.
		EltanorConfigCache.enforceAirAdjacency = true;
		assertTrue(positions().stream().allMatch(this::touchesAir));
		// Enforcement goes off first, since ConfigTest's warning says it wins when both options
		// are on.
		EltanorConfigCache.enforceAirAdjacency = false;
		EltanorConfigCache.preferSolidAdjacency = true;
		List<BlockPos> solid = positions();
		assertFalse(solid.isEmpty() || solid.stream().anyMatch(this::touchesAir));
		// Veins grown from those positions must not touch air either.
		assertTrue(placeOre(level, solid).stream().noneMatch(this::touchesAir));
	}

	@Test
	void aLevelOfOnlyAirPlacesNothing() {
		ServerLevel air = new ServerLevel(3);
		// With no blocks there is nothing to replace, so placing reports false.
		assertFalse(EltanorWorldgen.CONFIG_ORE_FEATURE.get().m_142674_(new FeaturePlaceContext<>(air, air.m_213780_(), CHUNK.m_7918_(8, 34, 8), config)));
	}
}
