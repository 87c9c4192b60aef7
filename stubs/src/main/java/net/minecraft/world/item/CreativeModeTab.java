// Stand-in for Minecraft 1.20.1's CreativeModeTab (with Forge's builder()): title, icon and items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Builder builder;
	private final List<ItemStack> displayItems = new ArrayList<>();

	CreativeModeTab(Builder builder) { this.builder = builder; }

	public static Builder builder() { return new Builder(); }

	public Component m_40786_() { return builder.title; }
	/**
	 * The icon supplier runs on every call here, while Minecraft calls it once and keeps the
	 * stack.
	 */
	public ItemStack m_40787_() { return builder.icon.get(); }
	public Collection<ItemStack> m_260957_() { return displayItems; }

	public void m_269498_(ItemDisplayParameters parameters) {
		displayItems.clear();
		// Repeated items are all kept here; Minecraft throws IllegalStateException when the same
		// item stack is added twice.
		builder.items.accept(parameters, item -> displayItems.add(new ItemStack(item)));
	}

	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator items;

		public Builder m_257941_(Component title) { this.title = title; return this; }
		public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
		public Builder m_257501_(DisplayItemsGenerator items) { this.items = items; return this; }
		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public interface Output {
		void m_246326_(ItemLike item);
	}

	public record ItemDisplayParameters() {}
}
