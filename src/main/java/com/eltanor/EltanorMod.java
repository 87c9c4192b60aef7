/*
 * Forge constructs this entry point for the eltanor mod. The constructor registers the common
 * config first. It then hands each deferred register (blocks, items, the creative tab, world-gen
 * features and placement types) to the mod event bus, so that their entries are created during
 * Forge's registration phase.
 */
package com.eltanor;

import com.eltanor.config.EltanorConfig;
import com.eltanor.content.EltanorCreativeTab;
import com.eltanor.registry.EltanorBlocks;
import com.eltanor.registry.EltanorItems;
import com.eltanor.worldgen.EltanorWorldgen;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EltanorMod.MODID)
public final class EltanorMod {
    public static final String MODID = "eltanor";

    public EltanorMod() {
        // Config registration (common)
        EltanorConfig.register();

        // Event buses
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registries
        EltanorBlocks.BLOCKS.register(modBus);
        EltanorItems.ITEMS.register(modBus);
        EltanorCreativeTab.register(modBus);

        // World-gen deferred registries
        EltanorWorldgen.FEATURES.register(modBus);
        EltanorWorldgen.PLACEMENT_TYPES.register(modBus);
    }
}
