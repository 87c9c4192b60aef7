/*
 * Ore block with three behaviours driven by EltanorConfigCache. Its value is taken from the ore
 * settings, its break speed is cut to a fifth without a pickaxe of the required tier, and extra
 * orbs can drop after the normal super call, scaled by the fortune level and fortuneEffectiveness.
 */
package com.eltanor.world.block;

import com.eltanor.config.EltanorConfigCache;
import com.eltanor.registry.EltanorItems;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DeepslateEltanorOreBlock extends Block {
	public DeepslateEltanorOreBlock(Properties props) {
		super(props);
	}

	@Override
	public int getLightEmission(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
		return EltanorConfigCache.oreLightEnabled ? EltanorConfigCache.oreLightLevel : 0;
	}

	@Override
	public float m_5880_(BlockState state, net.minecraft.world.entity.player.Player player, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
		float base = super.m_5880_(state, player, level, pos);
		int required = EltanorConfigCache.oreRequiredToolTierLevel;
		// have stays -1 for anything that is not a PickaxeItem, so any required value of 0 or more
		// triggers the penalty. For example, a base of 0.5 becomes 0.1.
		int have = -1;
		ItemStack stack = player.m_21205_();
		if (stack.m_41720_() instanceof net.minecraft.world.item.PickaxeItem pick) {
			have = pick.m_43314_().m_6604_();
		}
		if (have < required) {
			return base * 0.2F; // penalty for wrong tool
		}
		return base;
	}

	@Override
	public void m_213646_(BlockState state, net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos, ItemStack tool, boolean dropExperience) {
		super.m_213646_(state, level, pos, tool, dropExperience);
		// Silk Touch: do nothing extra
		if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool) > 0) return;

		int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool);
		if (fortune <= 0) return;

		double eff = EltanorConfigCache.fortuneEffectiveness;
		// A zero or negative effectiveness disables the bonus.
		if (eff <= 0.0) return;
		RandomSource rng = level.m_213780_();
		// Bonus-only: rnd(0..level) * eff
		int bonusRoll = rng.m_188503_(fortune + 1);
		int extra = (int)Math.floor(bonusRoll * eff);
		if (extra > 0) {
			ItemStack extraDrop = new ItemStack(EltanorItems.ELTANOR_ORB.get(), extra);
			m_49840_(level, pos, extraDrop);
		}
	}
}
