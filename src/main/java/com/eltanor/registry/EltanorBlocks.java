/*
 * Declares the two mod blocks in a deferred block register: the Eltanor block and the deepslate
 * ore. Both property sets use lambdas that read EltanorConfigCache each time they are evaluated,
 * not once at registration. The block's value also depends on its SUPPRESSED state.
 */
package com.eltanor.registry;

import com.eltanor.EltanorMod;
import com.eltanor.config.EltanorConfigCache;
import com.eltanor.world.block.EltanorBlock;
import com.eltanor.world.block.DeepslateEltanorOreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EltanorBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, EltanorMod.MODID);

	public static final RegistryObject<Block> ELTANOR_BLOCK = BLOCKS.register("eltanor_block", () ->
			new EltanorBlock(
					BlockBehaviour.Properties.m_284310_()
							.m_284180_(MapColor.f_283869_)
							.m_60913_(5.0F, 6.0F)
							.m_60918_(SoundType.f_154654_)
							.m_60924_((state, level, pos) -> false)
							.m_60953_(state -> {
								// Yields 0 when the config flag is off or the state has SUPPRESSED
								// set, and blockLight otherwise.
								if (!EltanorConfigCache.blockLightEnabled) return 0;
								return state.m_61143_(EltanorBlock.SUPPRESSED) ? 0 : EltanorConfigCache.blockLight;
							})
							.m_60999_()
			)
	);

	public static final RegistryObject<Block> DEEPSLATE_ELTANOR_ORE = BLOCKS.register("deepslate_eltanor_ore", () ->
			new DeepslateEltanorOreBlock(BlockBehaviour.Properties.m_284310_()
					.m_284180_(MapColor.f_283875_)
					.m_60913_(4.5F, 3.0F)
					.m_60918_(SoundType.f_154677_)
					.m_60953_(s -> EltanorConfigCache.oreLightEnabled ? EltanorConfigCache.oreLightLevel : 0)
					.m_60999_())
	);
}
