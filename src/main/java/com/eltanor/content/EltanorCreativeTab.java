/*
 * Registers one creative-mode tab for the mod through a deferred register. The tab's display
 * lambda adds the orb item, the deepslate ore and the Eltanor block. Nothing is registered until
 * register(bus) attaches TABS to an event bus.
 */
package com.eltanor.content;

import com.eltanor.EltanorMod;
import com.eltanor.registry.EltanorBlocks;
import com.eltanor.registry.EltanorItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class EltanorCreativeTab {
	private EltanorCreativeTab() {}

	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, EltanorMod.MODID);

	public static final RegistryObject<CreativeModeTab> ELTANOR_TAB = TABS.register(
			"eltanor",
			() -> CreativeModeTab.builder()
					.m_257737_(() -> new ItemStack(EltanorItems.ELTANOR_ORB.get()))
					.m_257941_(Component.m_237113_("Eltanor"))
					.m_257501_((params, output) -> {
						// The lambda calls get() on each registry object only when it runs, so the
						// item and block registers must already hold their values by then.
						output.m_246326_(EltanorItems.ELTANOR_ORB.get());
						output.m_246326_(EltanorBlocks.DEEPSLATE_ELTANOR_ORE.get());
						output.m_246326_(EltanorBlocks.ELTANOR_BLOCK.get());
					})
					.m_257652_()
	);

	/**
	 * Must be called with the mod event bus during setup, otherwise ELTANOR_TAB never receives a
	 * value.
	 */
	public static void register(IEventBus bus) {
		TABS.register(bus);
	}
}
