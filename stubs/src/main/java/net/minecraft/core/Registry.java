// Stand-in for Minecraft 1.20.1's Registry: the type that a registry's key names.
package net.minecraft.core;

public interface Registry<T> {}
