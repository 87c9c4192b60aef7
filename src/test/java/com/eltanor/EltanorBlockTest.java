/*
 * Tests the Eltanor block: which neighbours switch on SUPPRESSED and cut its signal and light,
 * that TNT beside it or the source option removes only the signal, and which pickaxes harvest it
 * at each block tier. Every case starts from a fresh level with the block at the origin.
 */
package com.eltanor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.eltanor.config.EltanorConfigCache;
import com.eltanor.registry.EltanorBlocks;
import com.eltanor.world.block.EltanorBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;

class EltanorBlockTest {
	private static final BlockPos POS = new BlockPos(0, 0, 0);
	/**
	 * Read as SUPPRESSED, signal, direct signal and light: ON is unsuppressed at a full 15, and
	 * OFF is suppressed at 0.
	 */
	private static final String ON = "false 15 15 15", OFF = "true 0 0 0";
	private Block block;
	private ServerLevel level;

	@BeforeEach
	void place() {
		TestMod.load();
		block = EltanorBlocks.ELTANOR_BLOCK.get();
		level = new ServerLevel(1);
		level.m_7731_(POS, block.m_49966_(), 3);
	}

	// Sets a block as a player would, runs the ticks it schedules, then tells SUPPRESSED, signal, direct signal and light.
	private String put(BlockPos pos, BlockState state) {
		level.m_7731_(pos, state, 3);
		level.runScheduledTicks();
		BlockState eltanor = level.m_8055_(POS);
		return eltanor.m_61143_(EltanorBlock.SUPPRESSED) + " " + eltanor.m_60746_(level, POS, Direction.UP) + " " + eltanor.m_60775_(level, POS, Direction.NORTH)
				+ " " + block.getLightEmission(eltanor, level, POS);
	}

	@Test
	void aTorchBelowSuppressesItUntilItIsTakenAway() {
		// Air above changes nothing. The block put below switches it off, and air in that spot
		// switches it back on.
		assertEquals(ON, put(POS.m_7494_(), Blocks.f_50016_.m_49966_()));
		assertEquals(OFF, put(POS.m_7495_(), Blocks.f_50174_.m_49966_()));
		assertEquals(ON, put(POS.m_7495_(), Blocks.f_50016_.m_49966_()));
	}

	@Test
	void whatSuppressesItAndWhatDoesNot() {
		// An unpressed wall button facing north; only its pressed copy suppresses.
		BlockState button = Blocks.f_50124_.m_49966_().m_61124_(ButtonBlock.f_53179_, AttachFace.WALL).m_61124_(ButtonBlock.f_54117_, Direction.NORTH);
		// An ad-hoc block whose overrides answer true and 4, placed west, also suppresses, so
		// suppression is not limited to the vanilla blocks listed.
		Block source = new Block(BlockBehaviour.Properties.m_284310_()) {
			@Override public boolean m_7899_(BlockState state) { return true; }
			@Override public int m_6378_(BlockState state, BlockGetter getter, BlockPos pos, Direction direction) { return 4; }
		};
		Map<BlockState, BlockPos> suppressors = Map.of(
				Blocks.f_50123_.m_49966_().m_61124_(WallTorchBlock.f_58119_, Direction.WEST), POS.m_121945_(Direction.EAST),
				Blocks.f_50330_.m_49966_(), POS.m_7494_(),
				button.m_61124_(ButtonBlock.f_51045_, true), POS.m_121945_(Direction.NORTH),
				Blocks.f_50164_.m_49966_().m_61124_(LeverBlock.f_53179_, AttachFace.FLOOR).m_61124_(LeverBlock.f_54622_, true), POS.m_7494_(),
				Blocks.f_50266_.m_49966_().m_61124_(TripWireHookBlock.f_57667_, Direction.SOUTH).m_61124_(TripWireHookBlock.f_57668_, true), POS.m_121945_(Direction.SOUTH),
				source.m_49966_(), POS.m_121945_(Direction.WEST));
		// A second Eltanor block below does not suppress the first.
		Map<BlockState, BlockPos> harmless = Map.of(button, POS.m_121945_(Direction.NORTH), Blocks.f_50088_.m_49966_(), POS.m_7494_(), block.m_49966_(), POS.m_7495_());
		for (Map<BlockState, BlockPos> cases : List.of(suppressors, harmless)) {
			cases.forEach((state, pos) -> {
				// A fresh level per case keeps Map.of's unspecified order from carrying one case
				// into the next.
				place();
				assertEquals(cases == suppressors ? OFF : ON, put(pos, state));
			});
		}
	}

	@Test
	void tntBesideItOrTheSourceSwitchedOffGivesNoSignal() {
		// TNT to the east leaves it unsuppressed and lit, with both signals at 0.
		assertEquals("false 0 0 15", put(POS.m_121945_(Direction.EAST), Blocks.f_50077_.m_49966_()));
		EltanorConfigCache.blockActsAsRedstoneSource = false;
		// Air now replaces the TNT, so the zero signal comes from the switch alone.
		assertEquals("false 0 0 15", put(POS.m_121945_(Direction.EAST), Blocks.f_50016_.m_49966_()));
	}

	@Test
	void onlyAPickaxeOfTheRequiredTierHarvestsIt() {
		Player player = new Player(level);
		String harvests = "";
		for (String tier : new String[] { "DIAMOND", "IRON" }) {
			// The group keeps the text from the [block] header to the tier, and [^\[]* stops at
			// the next '[', so only that section's tier changes. The DIAMOND pass rewrites it
			// unchanged.
			TestMod.load("(\\[block\\][^\\[]*requiredToolTier = )\"DIAMOND\"", "$1\"" + tier + "\"");
			for (ItemStack pickaxe : new ItemStack[] { new ItemStack(Items.f_42385_), new ItemStack(Items.f_42390_) }) {
				player.m_21008_(InteractionHand.MAIN_HAND, pickaxe);
				harvests += block.canHarvestBlock(level.m_8055_(POS), level, POS, player) + " ";
			}
		}
		// DIAMOND tier: iron fails and diamond harvests. IRON tier: both harvest.
		assertEquals("false true true true ", harvests);
	}
}
