// Stand-in for Minecraft 1.20.1's Registries: the keys of the registries that the mod adds to.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Only three registry keys here; the game's class declares one for every vanilla registry.
 */
public final class Registries {
	public static final ResourceKey<Registry<Feature<?>>> f_256833_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/feature"));
	public static final ResourceKey<Registry<PlacementModifierType<?>>> f_256843_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/placement_modifier_type"));
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));
}
