/*
 * Block whose two signal overrides return 15 while blockActsAsRedstoneSource is on, and which a
 * SUPPRESSED state property can silence. On the server, neighbour updates and scheduled ticks run
 * isPoweredForSuppression over the neighbours. When the result differs from SUPPRESSED, the new
 * state is written and surrounding blocks are notified through pokeNeighbors. SUPPRESSED also
 * drives the blockLight lambda in EltanorBlocks, which gives 0 for a suppressed block. Both signal
 * methods return 0 whenever a Blocks.f_50077_ block is beside it, and harvesting requires a
 * pickaxe whose tier value meets blockRequiredToolTierLevel.
 */
package com.eltanor.world.block;

import com.eltanor.config.EltanorConfigCache;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.SignalGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class EltanorBlock extends Block {
	/**
	 * Written only by m_6861_ and m_213897_, and only while directSignalSuppressesBlock is on.
	 */
	public static final BooleanProperty SUPPRESSED = BooleanProperty.m_61465_("suppressed");
	public EltanorBlock(Properties props) {
		super(props);
		// Works only because m_7926_ adds SUPPRESSED to the state definition. The default state
		// starts unsuppressed.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(SUPPRESSED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(SUPPRESSED);
	}

	@Override
	public boolean m_7899_(BlockState state) {
		// The adjacency check on Blocks.f_50077_ is not applied here, only in the two signal
		// values below.
		return EltanorConfigCache.blockActsAsRedstoneSource && !state.m_61143_(SUPPRESSED);
	}

	@Override
	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		if (!EltanorConfigCache.blockActsAsRedstoneSource) return 0;
		if (state.m_61143_(SUPPRESSED)) return 0; // suppressed: no signal at all
		// If adjacent to TNT, propagate no signal (do not trigger TNT indirectly)
		if (hasAdjacentTNT(level, pos)) return 0;
		// The value is 15 regardless of the direction argument.
		return 15;
	}

	@Override
	public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		if (!EltanorConfigCache.blockActsAsRedstoneSource) return 0;
		if (state.m_61143_(SUPPRESSED)) return 0; // suppressed
		// Same TNT buffer for direct signals
		if (hasAdjacentTNT(level, pos)) return 0;
		return 15;
	}

	@Override
	public boolean shouldCheckWeakPower(BlockState state, SignalGetter level, BlockPos pos, Direction side) {
		// Some logic gates or components may check weak power; if TNT adjacent, return false
		if (hasAdjacentTNT(level, pos)) return false;
		return super.shouldCheckWeakPower(state, level, pos, side);
	}

	/**
	 * Only the six face neighbours are checked, so a Blocks.f_50077_ block that is diagonal or two
	 * steps away does not mute the output.
	 */
	private static boolean hasAdjacentTNT(BlockGetter level, BlockPos pos) {
		for (Direction d : Direction.values()) {
			BlockPos np = pos.m_121945_(d);
			if (level.m_8055_(np).m_60713_(Blocks.f_50077_)) return true;
		}
		return false;
	}

	// Notify neighbors when neighbor updates occur to let adjacent blocks refresh their signal queries
	private void pokeNeighbors(Level level, BlockPos pos) {
		// m_46672_ is called for pos and then again for each of the six neighbour positions, seven
		// calls in all, with this block as the source.
		level.m_6289_(pos, this);
		level.m_46672_(pos, this);
		for (Direction d : Direction.values()) {
			level.m_46672_(pos.m_121945_(d), this);
		}
	}

	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean isMoving) {
		// Only the super call runs when level.f_46443_ is true or suppression is disabled, leaving
		// SUPPRESSED as it is.
		if (!level.f_46443_ && EltanorConfigCache.directSignalSuppressesBlock) {
			boolean suppress = isPoweredForSuppression(level, pos);
			if (state.m_61143_(SUPPRESSED) != suppress) {
				// Re-notifying only when the value changes stops two adjacent Eltanor blocks from
				// poking each other in an endless update loop.
				level.m_7731_(pos, state.m_61124_(SUPPRESSED, suppress), 3);
				pokeNeighbors(level, pos);
			}
			// A one-tick follow-up is scheduled on every update, even when nothing changed, so the
			// check repeats on the next tick and catches neighbours that change after this update.
			level.m_186460_(pos, this, 1);
		}
		super.m_6861_(state, level, pos, neighborBlock, fromPos, isMoving);
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, level, pos, oldState, isMoving);
		if (!level.f_46443_) {
			// On the server, neighbours are notified at once and a follow-up check is scheduled,
			// so suppression is evaluated without waiting for a neighbour change.
			pokeNeighbors(level, pos);
			level.m_186460_(pos, this, 1);
		}
	}

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		super.m_6810_(state, level, pos, newState, isMoving);
		if (!level.f_46443_) {
			// Unlike m_6807_, this only notifies neighbours and schedules no follow-up.
			pokeNeighbors(level, pos);
		}
	}

	// Scheduled tick: re-evaluate signal suppression
	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Repeats the m_6861_ check without the side test. With suppression disabled in config, an
		// existing SUPPRESSED value is left as it is.
		if (!EltanorConfigCache.directSignalSuppressesBlock) return;
		boolean suppress = isPoweredForSuppression(level, pos);
		if (state.m_61143_(SUPPRESSED) != suppress) {
			level.m_7731_(pos, state.m_61124_(SUPPRESSED, suppress), 3);
			pokeNeighbors(level, pos);
		}
	}

	/**
	 * Returns true at the first match, in this order: a Blocks.f_50174_ or f_50123_ block below,
	 * then a horizontal f_50123_ neighbour with matching facing, then a scan of all six
	 * neighbours.
	 */
	static boolean isPoweredForSuppression(Level level, BlockPos pos) {
		// Check below
		BlockPos under = pos.m_7495_();
		BlockState bsUnder = level.m_8055_(under);
		// No property of that block is read, so its presence alone is enough.
		if (bsUnder.m_60713_(Blocks.f_50174_) || bsUnder.m_60713_(Blocks.f_50123_)) return true;
		// Check side wall torches that point towards this block
		for (Direction d : Direction.Plane.HORIZONTAL) {
			BlockPos np = pos.m_121945_(d);
			BlockState ns = level.m_8055_(np);
			if (ns.m_60713_(Blocks.f_50123_)) {
				Direction f = ns.m_61143_(WallTorchBlock.f_58119_);
				if (f == d.m_122424_()) return true;
			}
		}
		// General redstone signal reception
		for (Direction d : Direction.values()) {
			BlockPos np = pos.m_121945_(d);
			BlockState ns = level.m_8055_(np);
			// Eltanor-to-Eltanor clustering: do not suppress due to adjacent Eltanor blocks chaining power
			if (ns.m_60734_() instanceof EltanorBlock) continue;
			// f_50088_ neighbours never count as a source.
			if (ns.m_60713_(Blocks.f_50088_)) continue;
			// Ignore redstone torches and wall torches here (no direct suppression); propagation is handled by isSignalSource
			if (ns.m_60713_(Blocks.f_50174_) || ns.m_60713_(Blocks.f_50123_)) continue;
			// This neighbor block always counts as powering
			if (ns.m_60713_(Blocks.f_50330_)) return true;
			// Buttons/levers are controls, not signal sources — only power when POWERED=true
			if (ns.m_60734_() instanceof net.minecraft.world.level.block.ButtonBlock) {
				if (isPoweredAttachedButton(ns, np, pos, d)) return true;
				// The continue keeps an unpowered or misplaced control from reaching the generic
				// m_60803_ check further down.
				continue;
			}
			if (ns.m_60734_() instanceof net.minecraft.world.level.block.LeverBlock) {
				if (isPoweredAttachedLever(ns, np, pos, d)) return true;
				continue;
			}
			// Tripwire hooks are controls — only consider them when explicitly powered
			if (ns.m_60734_() instanceof net.minecraft.world.level.block.TripWireHookBlock) {
				if (isPoweredAttachedTripwireHook(ns, np, pos, d)) return true;
				continue;
			}
			// For generic blocks, check both strong (direct) and weak (indirect/dust) contributions.
			// Direct power arrives when the neighbor outputs strongly toward this block: it's 'out_dir' = d.getOpposite()
			// Dust-like sources present on the same side outputting toward us: also 'out_dir' = d
			// Check all four combinations for any incoming signal
			if (ns.m_60803_()) {
				int strongOpp = ns.m_60775_(level, np, d.m_122424_());
				int weakOpp = ns.m_60746_(level, np, d.m_122424_());
				int strongSame = ns.m_60775_(level, np, d);
				int weakSame = ns.m_60746_(level, np, d);
				// The OR is above 0 whenever any of the four values is, provided none is negative;
				// for example, 0|0|7|0 gives 7.
				if ((strongOpp | weakOpp | strongSame | weakSame) > 0) return true;
			}
		}
		// Also reached when all six neighbours are Eltanor blocks, so a solid cluster of them
		// never suppresses itself.
		return false;
	}

	/**
	 * The only caller passes np as eltanorPos moved by dirFromEltanor, so the position test in the
	 * WALL case always holds and only f_54117_ decides it. FLOOR and CEILING each match one
	 * vertical neighbour.
	 */
	private static boolean isPoweredAttachedButton(BlockState ns, BlockPos np, BlockPos eltanorPos, Direction dirFromEltanor) {
		// Button
		if (!(ns.m_60734_() instanceof net.minecraft.world.level.block.ButtonBlock)) return false;
		boolean powered = ns.m_61143_(net.minecraft.world.level.block.ButtonBlock.f_51045_);
		if (!powered) return false;
		net.minecraft.world.level.block.state.properties.AttachFace face = ns.m_61143_(net.minecraft.world.level.block.ButtonBlock.f_53179_);
		Direction facing = ns.m_61143_(net.minecraft.world.level.block.ButtonBlock.f_54117_);
		if (face == net.minecraft.world.level.block.state.properties.AttachFace.WALL && np.equals(eltanorPos.m_121945_(dirFromEltanor)) && facing == dirFromEltanor) {
			return true;
		}
		if (face == net.minecraft.world.level.block.state.properties.AttachFace.FLOOR && np.equals(eltanorPos.m_7494_())) {
			return true;
		}
		return face == net.minecraft.world.level.block.state.properties.AttachFace.CEILING && np.equals(eltanorPos.m_7495_());
	}

	/**
	 * Uses the same placement rules as the button check, reading the lever's own f_54622_,
	 * f_53179_ and f_54117_ properties.
	 */
	private static boolean isPoweredAttachedLever(BlockState ns, BlockPos np, BlockPos eltanorPos, Direction dirFromEltanor) {
		if (!(ns.m_60734_() instanceof net.minecraft.world.level.block.LeverBlock)) return false;
		boolean powered = ns.m_61143_(net.minecraft.world.level.block.LeverBlock.f_54622_);
		if (!powered) return false;
		net.minecraft.world.level.block.state.properties.AttachFace face = ns.m_61143_(net.minecraft.world.level.block.LeverBlock.f_53179_);
		Direction facing = ns.m_61143_(net.minecraft.world.level.block.LeverBlock.f_54117_);
		if (face == net.minecraft.world.level.block.state.properties.AttachFace.WALL && np.equals(eltanorPos.m_121945_(dirFromEltanor)) && facing == dirFromEltanor) {
			return true;
		}
		if (face == net.minecraft.world.level.block.state.properties.AttachFace.FLOOR && np.equals(eltanorPos.m_7494_())) {
			return true;
		}
		return face == net.minecraft.world.level.block.state.properties.AttachFace.CEILING && np.equals(eltanorPos.m_7495_());
	}

	/**
	 * No face property is read: a powered hook counts only when f_57667_ equals dirFromEltanor,
	 * with the position again implied by the caller.
	 */
	private static boolean isPoweredAttachedTripwireHook(BlockState ns, BlockPos np, BlockPos eltanorPos, Direction dirFromEltanor) {
		if (!(ns.m_60734_() instanceof net.minecraft.world.level.block.TripWireHookBlock)) return false;
		boolean powered = ns.m_61143_(net.minecraft.world.level.block.TripWireHookBlock.f_57668_);
		if (!powered) return false;
		Direction facing = ns.m_61143_(net.minecraft.world.level.block.TripWireHookBlock.f_57667_);
		return np.equals(eltanorPos.m_121945_(dirFromEltanor)) && facing == dirFromEltanor;
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// An item from player.m_21205_() that is not a PickaxeItem returns false, and so does an
		// empty hand. A pickaxe passes when its m_6604_() value is at least
		// blockRequiredToolTierLevel, for example 3 against a requirement of 2.
		ItemStack stack = player.m_21205_();
		if (stack.m_41720_() instanceof net.minecraft.world.item.PickaxeItem pick) {
			int have = pick.m_43314_().m_6604_();
			return have >= EltanorConfigCache.blockRequiredToolTierLevel;
		}
		return false;
	}
}
