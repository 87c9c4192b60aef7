// Stand-in for Minecraft 1.20.1's Blocks: the vanilla blocks that the mod touches.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_()));
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F).m_60999_()));
	public static final Block f_152550_ = register("deepslate", new Block(Properties.m_284310_().m_60913_(3.0F, 6.0F).m_60999_()));
	public static final Block f_50077_ = register("tnt", new Block(Properties.m_284310_()));
	/**
	 * Light is 7 in every state here; Minecraft gives 7 only while the torch is lit.
	 */
	public static final Block f_50174_ = register("redstone_torch", new Block(Properties.m_284310_().m_60953_(state -> 7)));
	public static final Block f_50123_ = register("redstone_wall_torch", new WallTorchBlock(Properties.m_284310_().m_60953_(state -> 7)));
	/**
	 * TNT, the redstone torch and redstone wire are plain Blocks here, so they have none of
	 * Minecraft's own behaviour for them.
	 */
	public static final Block f_50088_ = register("redstone_wire", new Block(Properties.m_284310_()));
	public static final Block f_50330_ = register("redstone_block", new Block(Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60999_().m_60924_((state, level, pos) -> false)));
	public static final Block f_50124_ = register("stone_button", new ButtonBlock(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
	public static final Block f_50164_ = register("lever", new LeverBlock(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
	public static final Block f_50266_ = register("tripwire_hook", new TripWireHookBlock(Properties.m_284310_()));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(name, block);
		return block;
	}
}
