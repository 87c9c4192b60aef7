// Stand-in for Minecraft 1.20.1's SignalGetter: a level asked for redstone signals.
package net.minecraft.world.level;

public interface SignalGetter extends BlockGetter {}
