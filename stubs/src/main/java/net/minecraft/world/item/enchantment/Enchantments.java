// Stand-in for Minecraft 1.20.1's Enchantments: Silk Touch and Fortune.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
	public static final Enchantment f_44985_ = new Enchantment();
	public static final Enchantment f_44987_ = new Enchantment();
}
