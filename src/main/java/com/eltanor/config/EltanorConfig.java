/*
 * Declares the mod's common config spec. A static initializer builds one ForgeConfigSpec with
 * worldgen, ore, fortune, orb and block sections, and stores each value handle in a public static
 * field. register() files that spec with Forge as eltanor-common.toml. On load and reload,
 * EltanorConfigEvents copies these handles into EltanorConfigCache, clamping and normalizing them
 * on the way.
 */
package com.eltanor.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * COMMON config for Eltanor.
 */
public final class EltanorConfig {
    private EltanorConfig() {}

    /**
     * Assigned at the end of the static block. Calling register() first initializes the class, so
     * the spec is always built before it is handed to Forge.
     */
    public static ForgeConfigSpec COMMON_SPEC;

    // ------- Worldgen -------
    public static ForgeConfigSpec.IntValue MIN_Y;
    public static ForgeConfigSpec.IntValue MAX_Y;
    public static ForgeConfigSpec.IntValue VEIN_SIZE_MIN;
    public static ForgeConfigSpec.IntValue VEIN_SIZE_MAX;
    public static ForgeConfigSpec.IntValue RARITY_ONE_IN;
    public static ForgeConfigSpec.IntValue DEEP_DARK_RARITY_ONE_IN;
    public static ForgeConfigSpec.IntValue COUNT_PER_CHUNK;
    public static ForgeConfigSpec.IntValue DEEP_DARK_COUNT_PER_CHUNK;

    // ---- Adjacency config ----
    // When true: keep only a % of candidates that touch cave air. Takes precedence over solid preference.
    public static ForgeConfigSpec.BooleanValue ENFORCE_AIR_ADJACENCY;
    // Percent used by both the air and solid adjacency checks (default 70).
    public static ForgeConfigSpec.IntValue AIR_ADJACENCY_PERCENT;
    // When true (and ENFORCE_AIR_ADJACENCY is false): keep only a % of candidates that do NOT touch air (solid preference).
    public static ForgeConfigSpec.BooleanValue PREFER_SOLID_ADJACENCY;

    // ------- Mining -------
    public static ForgeConfigSpec.BooleanValue ORE_LIGHT_ENABLED;
    public static ForgeConfigSpec.IntValue ORE_LIGHT_LEVEL;
    public static ForgeConfigSpec.ConfigValue<String> ORE_REQUIRED_TOOL_TIER;
    public static ForgeConfigSpec.DoubleValue FORTUNE_EFFECTIVENESS;

    // ------- Orb -------
    public static ForgeConfigSpec.BooleanValue USE_WHITELIST; // default false
    /**
     * When this flag and USE_WHITELIST are both true, sync keeps the blacklist and switches the
     * whitelist off.
     */
    public static ForgeConfigSpec.BooleanValue USE_BLACKLIST; // default true
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> WHITELIST;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST;

    // ------- Block -------
    public static ForgeConfigSpec.BooleanValue BLOCK_LIGHT_ENABLED;
    public static ForgeConfigSpec.IntValue BLOCK_LIGHT_LEVEL;
    public static ForgeConfigSpec.BooleanValue BLOCK_ACTS_AS_REDSTONE_SOURCE;
    public static ForgeConfigSpec.BooleanValue DIRECT_SIGNAL_SUPPRESSES_BLOCK;
    public static ForgeConfigSpec.ConfigValue<String> BLOCK_REQUIRED_TOOL_TIER;

    // ------- Build -------
    static {
        final ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        // Each push opens a TOML section and the matching pop closes it. Every define between them
        // becomes a key under that section, for example worldgen.minY.
        b.push("worldgen");
        // Both Y bounds share the range -63..0, and nothing here keeps minY below maxY. Sync swaps
        // them if they arrive reversed.
        MIN_Y = b.comment("Lowest Y the ore can spawn. (Default = -52)")
                 .defineInRange("minY", -52, -63, 0);
        MAX_Y = b.comment("Highest Y the ore can spawn. (Default = -1)")
                 .defineInRange("maxY", -1, -63, 0);
        // Min and max are validated separately, so a min of 8 with a max of 3 is accepted here.
        // Sync then lowers the min to 3.
        VEIN_SIZE_MIN = b.comment("Minimum blocks per vein. (Default = 1)")
                         .defineInRange("veinSizeMin", 1, 1, 8);
        VEIN_SIZE_MAX = b.comment("Maximum blocks per vein. (Default = 8)")
                         .defineInRange("veinSizeMax", 8, 1, 8);
        // A lower bound of 1 keeps both one-in-N rarity values positive.
        RARITY_ONE_IN = b.comment("~1 extra vein every N chunks (overworld). 1 = always. (Default)")
                         .defineInRange("rarityOneIn", 3, 1, 1024);
        DEEP_DARK_RARITY_ONE_IN = b.comment("~1 extra vein every N chunks (deep dark). 1 = always. (Default)")
                                   .defineInRange("deepDarkRarityOneIn", 2, 1, 1024);
        COUNT_PER_CHUNK = b.comment("Base number of veins per chunk (overworld). 0 = none. (Default)")
                           .defineInRange("countPerChunk", 0, 0, 1000);
        DEEP_DARK_COUNT_PER_CHUNK = b.comment("Base number of veins per chunk (deep dark). 0 = none. (Default)")
                                     .defineInRange("deepDarkCountPerChunk", 0, 0, 1000);

        // ---- Adjacency config ----
        ENFORCE_AIR_ADJACENCY = b
            .comment("If true, keep only a % of candidates that touch cave air. (Default)")
            .define("enforceAirAdjacency", true);

        // Range 0..100 treats the value as a percentage. Sync clamps it to the same range again.
        AIR_ADJACENCY_PERCENT = b
            .comment("Probability used by adjacency checks for both air and solid preferences. (Default = 70)")
            .defineInRange("airAdjacencyPercent", 70, 0, 100);

        PREFER_SOLID_ADJACENCY = b
            .comment("If true AND enforceAirAdjacency=false, keep only a % of candidates that do NOT touch air.")
            .define("preferSolidAdjacency", false);

        b.pop();

        b.push("ore");
        // This key is defined without a comment, so the generated file has no description line for
        // it.
        ORE_LIGHT_ENABLED = b.define("oreLightEnabled", true);
        ORE_LIGHT_LEVEL   = b.comment("Ore light level when enabled. (Default = 3)")
                             .defineInRange("oreLightLevel", 3, 0, 15);
        // This is a free-form string, not a validated enum, so any text is accepted. Sync trims
        // and upper-cases it, and any name it does not recognize maps to the same level as
        // DIAMOND.
        ORE_REQUIRED_TOOL_TIER = b
                .comment("WOOD / STONE / IRON / GOLD / DIAMOND (Default) / NETHERITE")
                .define("requiredToolTier", "DIAMOND");
        b.pop();

        b.push("fortune");
        FORTUNE_EFFECTIVENESS = b
                .comment("Scale of vanilla fortune effectiveness for extra drops. (0.0 = none, 1.0 = full; Default = 0.5)")
                .defineInRange("fortuneEffectiveness", 0.5, 0.0, 1.0);
        b.pop();

        b.push("orb");
        USE_WHITELIST = b
                .comment("If true, only items in 'whitelist' are allowed. (Default false; blacklist mode)")
                .define("useWhitelist", false);

        USE_BLACKLIST  = b
                .comment("If true, items in 'blacklist' are disallowed. (Default true)")
                .define("useBlacklist", true);

        // The element check admits only Strings. The default is an empty list.
        WHITELIST = b.defineList("whitelist",
                List.of(),
                o -> o instanceof String);

        // The default entries are vanilla item ids in namespace:path form. Sync copies them into a
        // set, so lookups match exact ids.
        BLACKLIST = b.defineList(
                "blacklist",
                List.of(
                        // Vanilla core
                        "minecraft:barrier", "minecraft:bedrock",
                        "minecraft:repeating_command_block", "minecraft:chain_command_block", "minecraft:command_block",
                        "minecraft:structure_block", "minecraft:structure_void", "minecraft:debug_stick", "minecraft:knowledge_book", "minecraft:jigsaw",
                        "minecraft:light", "minecraft:spawner"
                ),
                o -> o instanceof String
        );

        b.pop();

        b.push("block");
        BLOCK_LIGHT_ENABLED = b.define("blockLightEnabled", true);
        BLOCK_LIGHT_LEVEL   = b.comment("Block light level when enabled. (Default = 15)")
                               .defineInRange("blockLightLevel", 15, 0, 15);

        BLOCK_ACTS_AS_REDSTONE_SOURCE = b.define("blockActsAsRedstoneSource", true);
        DIRECT_SIGNAL_SUPPRESSES_BLOCK = b.define("directSignalSuppressesBlock", true);
            // This uses the same key name as the ore section's requiredToolTier. There is no clash
            // because it sits under the block section, which makes it block.requiredToolTier.
            BLOCK_REQUIRED_TOOL_TIER = b
                .comment("WOOD / STONE / IRON / GOLD / DIAMOND (Default) / NETHERITE")
                .define("requiredToolTier", "DIAMOND");
        b.pop();

        // build() must come after every define. A value defined after this point would not belong
        // to the spec.
        COMMON_SPEC = b.build();
    }

    public static void register() {
        // Called from the mod constructor. The third argument sets the config file name instead of
        // Forge's default.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_SPEC, "eltanor-common.toml");
    }
}
