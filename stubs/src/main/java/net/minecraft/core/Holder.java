// Stand-in for Minecraft 1.20.1's Holder: a registered value, asked for its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	boolean m_203565_(ResourceKey<T> key);
}
