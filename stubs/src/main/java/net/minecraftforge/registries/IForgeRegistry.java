// Stand-in for Forge 47's IForgeRegistry: ids to values.
package net.minecraftforge.registries;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceKey<Registry<V>> getRegistryKey();

	void register(String key, V value);

	Collection<V> getValues();

	@Nullable
	ResourceLocation getKey(V value);
}
