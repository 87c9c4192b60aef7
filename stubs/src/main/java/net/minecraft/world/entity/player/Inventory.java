// Stand-in for Minecraft 1.20.1's Inventory: 36 slots, the selected one and the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(List.of(ItemStack.f_41583_));
	public int f_35977_;

	public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
		return -1;
	}

	/**
	 * Matches by item only, and one free slot takes any remaining count; the game also matches
	 * tags and caps slot size.
	 */
	public boolean m_36054_(ItemStack stack) {
		for (ItemStack slot : f_35974_) {
			if (slot.m_41619_() || slot.m_41720_() != stack.m_41720_()) continue;
			int moved = Math.min(stack.m_41613_(), slot.m_41720_().m_41459_() - slot.m_41613_());
			slot.m_41764_(slot.m_41613_() + moved);
			stack.m_41774_(moved);
		}
		int free = m_36062_();
		if (stack.m_41619_() || free < 0) return stack.m_41619_();
		f_35974_.set(free, new ItemStack(stack.m_41720_(), stack.m_41613_()));
		stack.m_41764_(0);
		return true;
	}
}
