// Stand-in for Minecraft 1.20.1's Block (with Forge's additions): states, item and drops.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.SignalGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultState;
	@Nullable public Item item;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		m_7926_(builder);
		f_49792_ = new StateDefinition<>(new BlockState(this, builder.values));
		defaultState = f_49792_.m_61090_();
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void m_49959_(BlockState state) { defaultState = state; }
	public final BlockState m_49966_() { return defaultState; }
	@Nullable public Item m_5456_() { return item; }

	/**
	 * Every stack is added here, even an empty one or on a client level; Minecraft skips those
	 * cases.
	 */
	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { level.drops.add(new ItemEntity(stack)); }

	public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) { return state.m_60791_(); }

	public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) {
		// Any pickaxe counts here; Forge's check also looks at the tool's tier and the block's
		// tags.
		return !properties.requiresCorrectToolForDrops || player.m_21205_().m_41720_() instanceof PickaxeItem;
	}

	public boolean shouldCheckWeakPower(BlockState state, SignalGetter level, BlockPos pos, Direction side) { return state.m_60796_(level, pos); }
}
