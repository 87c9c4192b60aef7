/*
 * Tests using Eltanor orbs from the main hand. A server-side use trades one orb for a random
 * allowed item and plays a sound; the whitelist limits the pool; creative keeps the orb; a full
 * inventory drops the reward; the client side changes nothing.
 */
package com.eltanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.eltanor.config.EltanorConfigCache;
import com.eltanor.registry.EltanorItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

class EltanorOrbTest {
	private final ServerLevel level = new ServerLevel(7);
	private final Player player = new Player(level);
	/**
	 * The stack the player holds, so its count after a use shows what was taken.
	 */
	private ItemStack orbs;

	@BeforeEach
	void holdThreeOrbs() {
		TestMod.load();
		orbs = new ItemStack(EltanorItems.ELTANOR_ORB.get(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, orbs);
	}

	// What a use answers, then the orbs left and the other stacks in the inventory.
	private String use(Level in) {
		String result = orbs.m_41720_().m_7203_(in, player, InteractionHand.MAIN_HAND).m_19089_() + " " + orbs.m_41613_();
		for (ItemStack stack : player.m_150109_().f_35974_) {
			// An identity check, so only the held orbs are left out and each reward stack is
			// listed.
			if (!stack.m_41619_() && stack != orbs) result += " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_();
		}
		return result;
	}

	@Test
	void useTurnsOneOrbIntoARandomAllowedItem() {
		String[] result = new String[1];
		assertEquals("[SOUND] minecraft:block.enchantment_table.use\n", TestMod.output(() -> result[0] = use(level)));
		// Two orbs are left and one reward is added, which is not an orb, bedrock or barrier.
		assertTrue(result[0].matches("CONSUME 2 \\w+:\\w+ x1") && !result[0].matches(".*(eltanor_orb|bedrock|barrier).*"), result[0]);
	}

	@Test
	void whitelistModeGivesOnlyWhitelistedItemsAndAnEmptyPoolTakesNothing() {
		EltanorConfigCache.useWhitelist = true;
		// An empty whitelist takes no orb and gives nothing.
		assertEquals("CONSUME 3", use(level));
		EltanorConfigCache.whitelist.add("minecraft:tnt");
		use(level);
		// The second tnt joins the first stack, hence x2 after two uses.
		assertEquals("CONSUME 1 minecraft:tnt x2", use(level));
	}

	@Test
	void creativeModeKeepsTheOrbAndAFullInventoryDropsTheReward() {
		player.m_150110_().f_35937_ = true;
		assertTrue(use(level).matches("CONSUME 3 \\w+:\\w+ x1"));
		player.m_150110_().f_35937_ = false;
		// Full bedrock stacks fill slots 1 to 35, leaving no free slot, so the reward is dropped
		// into the level.
		for (int slot = 1; slot < 36; slot++) player.m_150109_().f_35974_.set(slot, new ItemStack(Items.f_41829_, 64));
		use(level);
		assertEquals(2, orbs.m_41613_());
		assertEquals(1, level.drops.size());
	}

	@Test
	void theClientSideChangesNothing() {
		// On the client the use answers SUCCESS and all three orbs stay.
		assertEquals("SUCCESS 3", use(new Level(true, 7)));
	}
}
