// Stand-in for Minecraft 1.20.1's Player (with Entity's and LivingEntity's members): hands and inventory.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
	private final Level level;
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();

	public Player(Level level) { this.level = level; }

	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }
	public final double m_20185_() { return 0; }
	public final double m_20186_() { return 0; }
	public final double m_20189_() { return 0; }

	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : inventory.f_35976_.get(0); }
	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
		else inventory.f_35976_.set(0, stack);
	}

	public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		// An entity is always made and added to the level's drops, even for an empty stack;
		// Minecraft's Player returns null for an empty stack.
		ItemEntity entity = new ItemEntity(stack);
		level.drops.add(entity);
		return entity;
	}

	public void m_5661_(Component message, boolean overlay) {}
}
