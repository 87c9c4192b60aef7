// Stand-in for Minecraft 1.20.1's ItemEntity: a stack dropped in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public record ItemEntity(ItemStack m_32055_) {}
