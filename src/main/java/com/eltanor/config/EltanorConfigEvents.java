/*
 * Keeps EltanorConfigCache in step with the config file. On Forge's config load and reload events
 * for this mod, it runs one sync pass. That pass reads every spec value, clamps ranges, orders the
 * Y and vein-size bounds, upper-cases the tier names and maps them to numbers, and settles the
 * whitelist/blacklist conflict. The login announcer relies on the bothListsTrue flag that this
 * pass sets.
 */
package com.eltanor.config;

import com.eltanor.EltanorMod;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@ParametersAreNonnullByDefault
@Mod.EventBusSubscriber(modid = EltanorMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class EltanorConfigEvents {

    /* ---------------------- LOAD/RELOAD ---------------------- */

    @SubscribeEvent
    public static void onLoad(ModConfigEvent.Loading e) {
        sync();
    }

    /**
     * A reload runs the same full sync, so every cached field is rewritten, not just the changed
     * ones.
     */
    @SubscribeEvent
    public static void onReload(ModConfigEvent.Reloading e) {
        sync();
    }

    /* ---------------------- SYNC HELPER ---------------------- */

    private static void sync() {
        // Light/behavior
        EltanorConfigCache.blockLightEnabled = EltanorConfig.BLOCK_LIGHT_ENABLED.get();
        // The spec already limits this value to 0..15. Clamping again keeps the cached value in
        // range as well.
        EltanorConfigCache.blockLight        = clamp(EltanorConfig.BLOCK_LIGHT_LEVEL.get(), 0, 15);

        EltanorConfigCache.oreLightEnabled   = EltanorConfig.ORE_LIGHT_ENABLED.get();
        EltanorConfigCache.oreLightLevel     = clamp(EltanorConfig.ORE_LIGHT_LEVEL.get(), 0, 15);

        EltanorConfigCache.blockActsAsRedstoneSource   = EltanorConfig.BLOCK_ACTS_AS_REDSTONE_SOURCE.get();
        EltanorConfigCache.directSignalSuppressesBlock = EltanorConfig.DIRECT_SIGNAL_SUPPRESSES_BLOCK.get();

        EltanorConfigCache.fortuneEffectiveness = clamp01(EltanorConfig.FORTUNE_EFFECTIVENESS.get());

        EltanorConfigCache.oreRequiredToolTier      = safeUpper(EltanorConfig.ORE_REQUIRED_TOOL_TIER.get());
        // The level is derived from the normalized name, so it must come after the line above.
        EltanorConfigCache.oreRequiredToolTierLevel = toTierLevel(EltanorConfigCache.oreRequiredToolTier);

        EltanorConfigCache.blockRequiredToolTier      = safeUpper(EltanorConfig.BLOCK_REQUIRED_TOOL_TIER.get());
        EltanorConfigCache.blockRequiredToolTierLevel = toTierLevel(EltanorConfigCache.blockRequiredToolTier);

        // Orb lists
        EltanorConfigCache.useWhitelist = EltanorConfig.USE_WHITELIST.get();
        EltanorConfigCache.useBlacklist = EltanorConfig.USE_BLACKLIST.get();
        // If both are true, mark and prefer blacklist
        EltanorConfigCache.bothListsTrue = EltanorConfigCache.useWhitelist && EltanorConfigCache.useBlacklist;
        // Clearing before each refill stops entries removed from the file from surviving a reload.
        EltanorConfigCache.whitelist.clear();
        EltanorConfigCache.whitelist.addAll(EltanorConfig.WHITELIST.get());
        EltanorConfigCache.blacklist.clear();
        EltanorConfigCache.blacklist.addAll(EltanorConfig.BLACKLIST.get());

        // bothListsTrue was computed from the raw flags before this point. Switching the whitelist
        // off only now keeps that flag true for the login warning.
        if (EltanorConfigCache.bothListsTrue) {
            // Enforce blacklist-only mode for functionality
            EltanorConfigCache.useWhitelist = false;
        }

        // Worldgen
        int minY = clamp(EltanorConfig.MIN_Y.get(), -63, 0);
        int maxY = clamp(EltanorConfig.MAX_Y.get(), -63, 0);
        // Reversed bounds are swapped, not rejected. A minY of -1 with a maxY of -52 becomes
        // -52..-1.
        if (minY > maxY) { int t = minY; minY = maxY; maxY = t; }
        EltanorConfigCache.minY = minY;
        EltanorConfigCache.maxY = maxY;

        EltanorConfigCache.veinSizeMin = clamp(EltanorConfig.VEIN_SIZE_MIN.get(), 1, 8);
        EltanorConfigCache.veinSizeMax = clamp(EltanorConfig.VEIN_SIZE_MAX.get(), 1, 8);
        // Unlike the Y bounds, vein sizes are not swapped. A min of 8 with a max of 3 gives 3..3.
        if (EltanorConfigCache.veinSizeMin > EltanorConfigCache.veinSizeMax) {
            EltanorConfigCache.veinSizeMin = EltanorConfigCache.veinSizeMax;
        }

        // These floors match the spec's lower bounds, so the counts stay at 0 or above and the
        // rarities at 1 or above.
        EltanorConfigCache.countPerChunk          = Math.max(0, EltanorConfig.COUNT_PER_CHUNK.get());
        EltanorConfigCache.deepDarkCountPerChunk  = Math.max(0, EltanorConfig.DEEP_DARK_COUNT_PER_CHUNK.get());
        EltanorConfigCache.rarityOneIn            = Math.max(1, EltanorConfig.RARITY_ONE_IN.get());
        EltanorConfigCache.deepDarkRarityOneIn    = Math.max(1, EltanorConfig.DEEP_DARK_RARITY_ONE_IN.get());

        // Adjacency flags
        EltanorConfigCache.enforceAirAdjacency = EltanorConfig.ENFORCE_AIR_ADJACENCY.get();
        EltanorConfigCache.airAdjacencyPercent = clamp(EltanorConfig.AIR_ADJACENCY_PERCENT.get(), 0, 100);
        EltanorConfigCache.preferSolidAdjacency = EltanorConfig.PREFER_SOLID_ADJACENCY.get();
    }

    /* ---------------------- UTIL ---------------------- */

    private static int clamp(int v, int lo, int hi) { return v < lo ? lo : Math.min(v, hi); }
    /**
     * Uses the same pattern as clamp above. For clamp(20, 0, 15), 20 < 0 is false, so min(20, 15)
     * gives 15. clamp01(-0.2) gives 0.
     */
    private static double clamp01(double v) { return v < 0 ? 0 : Math.min(v, 1); }

    /**
     * Null or blank input falls back to DIAMOND. Other input is trimmed and upper-cased, so ' iron
     * ' becomes IRON.
     */
    private static String safeUpper(String v) {
        if (v == null) return "DIAMOND";
        String t = v.trim(); if (t.isEmpty()) return "DIAMOND";
        return t.toUpperCase();
    }

    /**
     * Exact upper-case matches only. An unknown name such as COPPER falls through to 3, the
     * DIAMOND level.
     */
    private static int toTierLevel(String s) {
        if ("WOOD".equals(s)) return 0;
        if ("STONE".equals(s)) return 1;
        if ("IRON".equals(s) || "GOLD".equals(s)) return 2;
        if ("DIAMOND".equals(s)) return 3;
        if ("NETHERITE".equals(s)) return 4;
        return 3; // default DIAMOND
    }
}
