// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and its enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);

	@Nullable private final Item item;
	private int count;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(@Nullable ItemLike item) { this(item, 1); }
	public ItemStack(@Nullable ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

	@Nullable public Item m_41720_() { return item; }
	public int m_41613_() { return count; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41774_(int amount) { count -= amount; }
	/**
	 * Empty means no item or a count of zero or less; the game also treats air as empty.
	 */
	public boolean m_41619_() { return item == null || count <= 0; }
	public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
