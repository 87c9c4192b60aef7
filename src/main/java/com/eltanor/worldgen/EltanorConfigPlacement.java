/*
 * Placement modifier that turns one origin into zero or more ore positions driven by
 * EltanorConfigCache. It reads the biome at the origin to choose Deep Dark or regular count and
 * rarity settings, and clamps the configured Y range into the world height. It then samples random
 * x and z within 16 of the origin and y in that range, filtering each sample by the air-adjacency
 * settings. The modifier holds no data of its own, so the unit codec always decodes to the shared
 * INSTANCE, and m_183327_ ties it to the type registered in EltanorWorldgen.
 */
package com.eltanor.worldgen;

import com.eltanor.config.EltanorConfigCache;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class EltanorConfigPlacement extends PlacementModifier {
    public static final EltanorConfigPlacement INSTANCE = new EltanorConfigPlacement();
    public static final Codec<EltanorConfigPlacement> CODEC = Codec.unit(INSTANCE);

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext ctx, RandomSource rng, BlockPos origin) {
    // Aus Biom-Check Deep Dark bestimmen
    Holder<Biome> biome = ctx.m_191831_().m_204166_(origin);
        // This flag selects the deep-dark count and rarity settings below.
        boolean deepDark = biome.m_203565_(Biomes.f_220594_);

        // Höhe clampen
    int worldMin = ctx.m_191831_().m_141937_();
    int worldMaxExclusive = ctx.m_191831_().m_151558_();
    // With worldMin -64, worldMaxExclusive 320 and config minY -100, minY becomes -64. A config
    // maxY of 400 becomes 319, and maxY is never below minY.
    int minY = Math.max(worldMin, Math.min(EltanorConfigCache.minY, worldMaxExclusive - 1));
    int maxY = Math.max(minY, Math.min(EltanorConfigCache.maxY, worldMaxExclusive - 1));

    // Spawnanzahl: deep-dark oder overworld
    int countCfg = deepDark ? EltanorConfigCache.deepDarkCountPerChunk : EltanorConfigCache.countPerChunk;
    // Forcing rarity to at least 1 keeps the draw bound below from being zero.
    int rarityCfg = Math.max(1, deepDark ? EltanorConfigCache.deepDarkRarityOneIn : EltanorConfigCache.rarityOneIn);
    // Wenn countCfg > 0, nutze diese exakte Anzahl,
    // andernfalls wird per Rarity abgewürfelt.
    final int toSpawn;
    if (countCfg > 0) {
        toSpawn = countCfg;
    } else {
        // A count of zero or less falls back to a one-in-rarityCfg roll that yields at most one
        // position.
        toSpawn = (rng.m_188503_(rarityCfg) == 0) ? 1 : 0;
    }
    if (toSpawn <= 0) {
        return Stream.empty();
    }

    List<BlockPos> out = new ArrayList<>(toSpawn);
    WorldGenLevel level = ctx.m_191831_();
    int tries = 0;
    // At most four samples are drawn per wanted position, so a count of 3 allows 12. Rejected
    // samples still use up tries, so fewer positions than toSpawn may come back.
    while (out.size() < toSpawn && tries < toSpawn * 4) {
        tries++;

        int x = origin.m_123341_() + rng.m_188503_(16);
        int z = origin.m_123343_() + rng.m_188503_(16);
        int ySpan = Math.max(1, maxY - minY + 1);
        int y = minY + rng.m_188503_(ySpan);

            BlockPos pos = new BlockPos(x, y, z);

            // Adjazenz-Regel
            boolean keep = true;
            // enforceAirAdjacency wins when both flags are set. Both branches use the same percent
            // roll but require opposite air contact, and with neither flag set every sample is
            // kept.
            if (EltanorConfigCache.enforceAirAdjacency) {
                keep = rng.m_188503_(100) < EltanorConfigCache.airAdjacencyPercent
                        && touchesAir(level, pos);
            } else if (EltanorConfigCache.preferSolidAdjacency) {
                // Bevorzuge Startpunkte ohne Luft-Nachbarn
                keep = rng.m_188503_(100) < EltanorConfigCache.airAdjacencyPercent
                        && !touchesAir(level, pos);
            }
            if (!keep) {
                continue;
            }

            out.add(pos.m_7949_());
        }

        return out.stream();
    }

    /**
     * Performs the same six-neighbour air check as the ore feature, typed against LevelAccessor.
     */
    private static boolean touchesAir(LevelAccessor level, BlockPos pos) {
        for (var dir : Direction.values()) {
            BlockPos np = pos.m_121945_(dir);
            BlockState ns = level.m_8055_(np);
            if (ns.m_60795_()) return true;
        }
        return false;
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        // Supplies the type registered under config_placement.
        return EltanorWorldgen.CONFIG_PLACEMENT.get();
    }
}
