// Stand-in for Minecraft 1.20.1's TooltipFlag: whether a tooltip is advanced.
package net.minecraft.world.item;

public interface TooltipFlag {}
