/*
 * Plain static fields holding the last synced, normalized config values, so other code can read
 * them without querying the spec. EltanorConfigEvents.sync() overwrites them on every load and
 * reload. The initial values mirror the spec defaults and stay in effect until the first sync
 * runs.
 */
package com.eltanor.config;

import java.util.HashSet;
import java.util.Set;

/**
 * Hot-cached config values.
 */
public final class EltanorConfigCache {
    private EltanorConfigCache(){}

    // Orb lists
    public static boolean useWhitelist = false;  // default false
    public static boolean useBlacklist = true;   // default true

    // Whether both lists are true simultaneously (at last sync)
    public static boolean bothListsTrue = false;

    /**
     * These sets are final and are cleared and refilled in place by sync, so other code can hold
     * on to them across reloads. Duplicate ids collapse to one entry.
     */
    public static final Set<String> whitelist = new HashSet<>();
    public static final Set<String> blacklist = new HashSet<>();

    // Light + behavior
    public static boolean blockLightEnabled = true;
    public static int     blockLight        = 15;

    public static boolean oreLightEnabled   = true;
    public static int     oreLightLevel     = 3;

    public static boolean blockActsAsRedstoneSource = true;
    public static boolean directSignalSuppressesBlock = true;

    // Mining
    public static String oreRequiredToolTier = "DIAMOND";
    /**
     * The numeric tier comes from the tier name: WOOD 0, STONE 1, IRON or GOLD 2, DIAMOND 3,
     * NETHERITE 4. Any other name also maps to 3.
     */
    public static int    oreRequiredToolTierLevel = 3;
    public static String blockRequiredToolTier = "DIAMOND";
    public static int    blockRequiredToolTierLevel = 3;
    public static double fortuneEffectiveness = 0.5;

    // Worldgen (overworld)
    public static int minY = -52, maxY = -1;
    public static int veinSizeMin = 1, veinSizeMax = 8;
    public static int rarityOneIn = 3;
    public static int deepDarkRarityOneIn = 2;  // SEPARATE knob for deep dark
    public static int countPerChunk = 0;
    public static int deepDarkCountPerChunk = 0;

    // Adjacency
    public static boolean enforceAirAdjacency = true;
    public static int     airAdjacencyPercent = 70; // 0..100
    public static boolean preferSolidAdjacency = false;

    public static boolean hadAdjacencyConflictThisSync = false;
}
