/*
 * Places a small ore vein by a random walk whose size comes from EltanorConfigCache rather than
 * from the passed configuration. The place method picks a vein size from the clamped config bounds
 * and finds a start block near the origin that one of the configuration's targets accepts. It then
 * repeatedly pulls a random frontier position, tries to place ore there and queues some of its
 * neighbours. The visited set and frontier live only for one call. When preferSolidAdjacency is
 * set, both the start search and each placement reject positions that have an air neighbour.
 */
package com.eltanor.worldgen;

import com.eltanor.config.EltanorConfigCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class ConfigDrivenOreFeature extends Feature<OreConfiguration> {
    public ConfigDrivenOreFeature() {
        super(OreConfiguration.f_67837_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        BlockPos origin = ctx.m_159777_();
        RandomSource rng = ctx.m_225041_();
        OreConfiguration cfg = ctx.m_159778_();

        // Vein-Größe direkt aus Config lesen (clamped auf max 8)
        int min = clamp(EltanorConfigCache.veinSizeMin, 1, 8);
        // Using min as the lower bound keeps max from falling below min: veinSizeMin 0 and
        // veinSizeMax 12 give 1 and 8, while 6 and 4 give 6 and 6.
        int max = clamp(EltanorConfigCache.veinSizeMax, min, 8);
        // Equal bounds skip the draw; with min 3 and max 6 the size is 3 plus rng.m_188503_(4).
        int target = (min == max) ? min : min + rng.m_188503_(max - min + 1);
        int placed = 0;

        // Startpunkt in replaceable Blöcken nahe origin suchen
        BlockPos start = findStartReplaceable(level, cfg, origin, rng);
        // With no acceptable start near the origin nothing is placed and the feature reports
        // failure.
        if (start == null) return false;

        // kleiner Random-Walk, diskrete Ziele
        Set<BlockPos> visited = new HashSet<>();
        // visited records every position ever queued, starting with start, so a position enters
        // the frontier at most once.
        List<BlockPos> frontier = new ArrayList<>();
        frontier.add(start);
        visited.add(start);

        // The walk gets 64 pops per wanted block, so a target of 5 allows 320; it also ends early
        // when the frontier runs dry.
        int maxAttempts = target * 64;
        int attempts = 0;
        while (placed < target && attempts < maxAttempts && !frontier.isEmpty()) {
            attempts++;
            // zufälligen Punkt ziehen statt nur FIFO
            int idx = rng.m_188503_(frontier.size());
            // Removing from a random index rather than the head makes the vein grow irregularly
            // instead of in breadth-first shells.
            BlockPos pos = frontier.remove(idx);
            if (tryPlace(level, cfg, pos, rng)) {
                placed++;
                // Neighbours are queued after failures as well, so the walk can cross blocks that
                // cannot take ore.
                addNeighbors(pos, frontier, visited, rng, 2);
            } else {
                // Nachbarn erkunden, ohne zwingend zu erhöhen
                addNeighbors(pos, frontier, visited, rng, 2);
            }
        }
        // Success means at least one block changed, even if the target was not reached.
        return placed > 0;
    }

    /**
     * Values below lo return lo, others are capped at hi; for example clamp(12, 1, 8) is 8.
     */
    private static int clamp(int v, int lo, int hi) { return v < lo ? lo : Math.min(v, hi); }

    /**
     * Tries origin first, then up to 64 random offsets in a 7x7x7 cube around it. Positions
     * flagged by m_151570_ are skipped, and null comes back when none fit.
     */
    private static BlockPos findStartReplaceable(WorldGenLevel level, OreConfiguration cfg, BlockPos origin, RandomSource rng) {
        // prüfe origin selbst
        if (isReplaceable(level, cfg, origin, rng) && !(EltanorConfigCache.preferSolidAdjacency && touchesAir(level, origin))) return origin;
        // probiere ein paar Offsets in ±3
        int radius = 3;
        for (int tries = 0; tries < 64; tries++) {
            int dx = rng.m_188503_(radius * 2 + 1) - radius;
            int dy = rng.m_188503_(radius * 2 + 1) - radius;
            int dz = rng.m_188503_(radius * 2 + 1) - radius;
            BlockPos p = origin.m_7918_(dx, dy, dz);
            if (level.m_151570_(p)) continue;
            if (isReplaceable(level, cfg, p, rng) && !(EltanorConfigCache.preferSolidAdjacency && touchesAir(level, p))) return p;
        }
        return null;
    }

    private static void addNeighbors(BlockPos center, List<BlockPos> frontier, Set<BlockPos> visited, RandomSource rng, int radius) {
        // Each direction is taken only if rng.m_188501_() is not below 0.5. Only positions that
        // visited did not already hold are appended.
        for (Direction d : Direction.values()) {
            if (!(rng.m_188501_() < 0.5f)) {
                BlockPos np = center.m_121945_(d);
                if (Math.abs(np.m_123341_() - center.m_123341_()) > radius
                        || Math.abs(np.m_123342_() - center.m_123342_()) > radius
                        || Math.abs(np.m_123343_() - center.m_123343_()) > radius) continue;
                if (visited.add(np)) frontier.add(np);
            }
        }
    }

    private static boolean isReplaceable(WorldGenLevel level, OreConfiguration cfg, BlockPos pos, RandomSource rng) {
        BlockState state = level.m_8055_(pos);
        // Any target whose rule test accepts the current state makes the position replaceable.
        for (OreConfiguration.TargetBlockState t : cfg.f_161005_) {
            if (t.f_161032_.m_213865_(state, rng)) return true;
        }
        return false;
    }

    private static boolean tryPlace(WorldGenLevel level, OreConfiguration cfg, BlockPos pos, RandomSource rng) {
        // Adjazenzregel: keine Platzierung, wenn ein Nachbar Luft ist
        if (EltanorConfigCache.preferSolidAdjacency && touchesAir(level, pos)) return false;
        BlockState state = level.m_8055_(pos);
        for (OreConfiguration.TargetBlockState t : cfg.f_161005_) {
            if (t.f_161032_.m_213865_(state, rng)) {
                // The first target in list order whose test matches decides the placed state. The
                // method returns m_7731_'s own result with flag 2.
                return level.m_7731_(pos, t.f_161033_, 2);
            }
        }
        return false;
    }

    // einfache Prüfung direkt aus dem Level
    private static boolean touchesAir(WorldGenLevel level, BlockPos pos) {
        for (Direction dir : Direction.values()) {
            BlockPos np = pos.m_121945_(dir);
            if (level.m_8055_(np).m_60795_()) return true; // m_60795_ = "isAir"
        }
        return false;
    }
}
