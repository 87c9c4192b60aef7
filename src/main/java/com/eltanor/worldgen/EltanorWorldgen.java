/*
 * Declares deferred registers, keyed by EltanorMod.MODID, for this mod's ore feature and placement
 * modifier type. The RegistryObject fields resolve only after the registers have been registered,
 * so callers such as EltanorConfigPlacement.m_183327_ must not run before then.
 */
package com.eltanor.worldgen;

import com.eltanor.EltanorMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class EltanorWorldgen {
    private EltanorWorldgen() {}

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.f_256833_, EltanorMod.MODID);

    /**
     * Registered as config_ore, with a new ConfigDrivenOreFeature built by the register's
     * supplier.
     */
    public static final RegistryObject<Feature<OreConfiguration>> CONFIG_ORE_FEATURE =
            FEATURES.register("config_ore", ConfigDrivenOreFeature::new);

    // Placement Modifier type
    public static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_TYPES =
        DeferredRegister.create(Registries.f_256843_, EltanorMod.MODID);

    /**
     * The outer lambda is the registry supplier, and the inner lambda is the PlacementModifierType
     * itself, returning the modifier's codec.
     */
    public static final RegistryObject<PlacementModifierType<EltanorConfigPlacement>> CONFIG_PLACEMENT =
        PLACEMENT_TYPES.register("config_placement", () -> () -> EltanorConfigPlacement.CODEC);
}
