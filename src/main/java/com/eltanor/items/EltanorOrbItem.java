/*
 * Item that, on use and only when level.f_46443_ is false, plays a sound at the player, draws one
 * item at random from the Forge item registry and gives it to the player. The registry is filtered
 * by the lists in EltanorConfigCache, and the orb itself is left out. The held stack shrinks by
 * one unless the player's f_35937_ flag is set. The pool is rebuilt from the registry on every
 * use, so config changes take effect at the next use.
 */
package com.eltanor.items;

import com.eltanor.config.EltanorConfigCache;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

@ParametersAreNonnullByDefault
public class EltanorOrbItem extends Item {
	public EltanorOrbItem(Properties props) {
		super(props.m_41487_(64));
	}

		@Override
		public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
			tooltip.add(Component.m_237113_("The orb pulses in the palm of your hand with near infinite potential.").m_130940_(ChatFormatting.AQUA));
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			// The cast to ServerLevel on the next line relies on this test.
			if (!level.f_46443_) {
				ServerLevel server = (ServerLevel) level;
				// With a random draw r the pitch is 1.0 + (r - 0.5) * 0.2, so r = 0.75 gives 1.05
				// and r = 0.25 gives 0.95.
				server.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 0.9F, 1.0F + (server.m_213780_().m_188501_() - 0.5F) * 0.2F);

				// pick a random registered item
				Item randomItem = pickRandomItem(server.m_213780_());
				// When the filters leave no candidates, nothing is consumed or given and the stack
				// comes back unchanged.
				if (randomItem != null) {
					// Consume a charge unless in creative mode
					if (!player.m_150110_().f_35937_) {
						stack.m_41774_(1);
					}
					ItemStack reward = new ItemStack(randomItem, 1);
					// If m_36356_ rejects the reward, it is handed to m_36176_ instead.
					if (!player.m_36356_(reward)) {
						player.m_36176_(reward, false);
					}
				}
			}
			// The same stack object is returned, possibly shrunk.
			return InteractionResultHolder.m_19092_(stack, level.f_46443_);
		}

		@Nullable
		private Item pickRandomItem(RandomSource rng) {
			// Respect whitelist/blacklist and exclude self
			boolean useWhitelist = EltanorConfigCache.useWhitelist;
			boolean useBlacklist = EltanorConfigCache.useBlacklist;
			// The blacklist test runs before the whitelist test, so an id on both lists is
			// excluded. With neither flag set, every registered item except the orb is eligible.
			List<Item> pool = new ArrayList<>();
			for (Item entry : ForgeRegistries.ITEMS.getValues()) {
				ResourceLocation key = ForgeRegistries.ITEMS.getKey(entry);
				if (key == null) continue;
				String id = key.toString();
				if (useBlacklist && EltanorConfigCache.blacklist.contains(id)) continue;
				if (useWhitelist && !EltanorConfigCache.whitelist.contains(id)) continue;
				if (id.equals("eltanor:eltanor_orb")) continue; // skip self
				pool.add(entry);
			}
			if (pool.isEmpty()) return null;
			// The empty check above guarantees a size of at least one, so the drawn index has a
			// valid range to fall into.
			return pool.get(rng.m_188503_(pool.size()));
		}
}
