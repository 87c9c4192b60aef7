// Stand-in for Minecraft 1.20.1's Items: the vanilla items that the orb and the tests use.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
	public static final Item f_41905_ = register("stone", new BlockItem(Blocks.f_50069_, new Item.Properties()));
	/**
	 * Bedrock and barrier are plain items here; in the game each is its block's item.
	 */
	public static final Item f_41829_ = register("bedrock", new Item(new Item.Properties()));
	public static final Item f_42127_ = register("barrier", new Item(new Item.Properties()));
	public static final Item f_42422_ = register("wooden_pickaxe", pickaxe(Tiers.WOOD));
	public static final Item f_42427_ = register("stone_pickaxe", pickaxe(Tiers.STONE));
	public static final Item f_42432_ = register("golden_pickaxe", pickaxe(Tiers.GOLD));
	public static final Item f_42385_ = register("iron_pickaxe", pickaxe(Tiers.IRON));
	public static final Item f_42390_ = register("diamond_pickaxe", pickaxe(Tiers.DIAMOND));
	public static final Item f_42395_ = register("netherite_pickaxe", pickaxe(Tiers.NETHERITE));

	static {
		register("tnt", new BlockItem(Blocks.f_50077_, new Item.Properties()));
	}

	private static Item pickaxe(Tier tier) { return new PickaxeItem(tier, 1, -2.8F, new Item.Properties().m_41487_(1)); }

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(name, item);
		return item;
	}
}
