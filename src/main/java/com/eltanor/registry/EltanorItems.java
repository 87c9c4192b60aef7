/*
 * Registers the orb and one item for each block in EltanorBlocks in a deferred item register. The
 * block item suppliers call get() on the block registry objects, so the blocks must be registered
 * before these suppliers run.
 */
package com.eltanor.registry;

import com.eltanor.EltanorMod;
import com.eltanor.items.EltanorBlockItem;
import com.eltanor.items.EltanorOrbItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EltanorItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, EltanorMod.MODID);

	public static final RegistryObject<Item> ELTANOR_ORB = ITEMS.register("eltanor_orb", () ->
			new EltanorOrbItem(new Item.Properties().m_41487_(64))
	);

	public static final RegistryObject<Item> ELTANOR_BLOCK_ITEM = ITEMS.register("eltanor_block", () ->
			new EltanorBlockItem(EltanorBlocks.ELTANOR_BLOCK.get(), new Item.Properties())
	);

	public static final RegistryObject<Item> DEEPSLATE_ELTANOR_ORE_ITEM = ITEMS.register("deepslate_eltanor_ore", () ->
			new BlockItem(EltanorBlocks.DEEPSLATE_ELTANOR_ORE.get(), new Item.Properties())
	);
}
