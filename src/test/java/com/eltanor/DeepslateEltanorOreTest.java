/*
 * Tests the deepslate ore: extra orbs per break under fortune, silk touch and the configured
 * effectiveness; mining speed with iron against diamond pickaxes; and its configurable light. Each
 * test starts from a fresh default load, then writes values straight into EltanorConfigCache.
 */
package com.eltanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.eltanor.config.EltanorConfigCache;
import com.eltanor.registry.EltanorBlocks;
import com.eltanor.registry.EltanorItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;

class DeepslateEltanorOreTest {
	private static final BlockPos POS = new BlockPos(3, -40, 3);
	private final ServerLevel level = new ServerLevel(42);
	private Block ore;

	@BeforeEach
	void load() {
		TestMod.load();
		ore = EltanorBlocks.DEEPSLATE_ELTANOR_ORE.get();
	}

	// How many breaks with a diamond pickaxe of these enchantments drop 0, 1, 2 and 3 extra orbs.
	private String extraOrbs(int fortune, int silkTouch) {
		ItemStack pickaxe = new ItemStack(Items.f_42390_);
		pickaxe.m_41663_(Enchantments.f_44987_, fortune);
		pickaxe.m_41663_(Enchantments.f_44985_, silkTouch);
		// Indexed by the number of orbs in one break's drops. Four or more orbs, or any other drop
		// (which adds 100), throws out of bounds and fails the test.
		int[] breaks = new int[4];
		for (int i = 0; i < 200; i++) {
			// Cleared before each break so that each tally covers one break.
			level.drops.clear();
			ore.m_213646_(ore.m_49966_(), level, POS, pickaxe, true);
			int extra = 0;
			for (ItemEntity drop : level.drops) extra += drop.m_32055_().m_41720_() == EltanorItems.ELTANOR_ORB.get() ? drop.m_32055_().m_41613_() : 100;
			breaks[extra]++;
		}
		return Arrays.toString(breaks);
	}

	@Test
	void fortuneThreeAtHalfEffectivenessDropsAtMostOneExtraOrb() {
		String breaks = extraOrbs(3, 0);
		// Expects at least one break with one orb and none with two or three, at the default
		// effectiveness of 0.5.
		assertTrue(breaks.matches("\\[\\d+, [1-9]\\d*, 0, 0]"), breaks);
	}

	@Test
	void silkTouchOrNoEffectivenessDropsNothingExtra() {
		assertEquals("[200, 0, 0, 0]", extraOrbs(3, 1));
		// Effectiveness 0 alone, with no silk touch, also gives no extras.
		EltanorConfigCache.fortuneEffectiveness = 0;
		assertEquals("[200, 0, 0, 0]", extraOrbs(3, 0));
	}

	@Test
	void anIronPickaxeMinesAtAFifthOfADiamondOnesSpeedAndTheOreGlowsUnlessSwitchedOff() {
		Player player = new Player(level);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42385_));
		float iron = ore.m_5880_(ore.m_49966_(), player, level, POS);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42390_));
		// The iron pickaxe's figure must be a fifth of the diamond one's, within 1e-7.
		assertEquals(0.2F * ore.m_5880_(ore.m_49966_(), player, level, POS), iron, 1e-7F);
		// 3 matches oreLightLevel = 3 in the default file.
		assertEquals(3, ore.getLightEmission(ore.m_49966_(), level, POS));
		EltanorConfigCache.oreLightEnabled = false;
		assertEquals(0, ore.getLightEmission(ore.m_49966_(), level, POS));
	}
}
