/*
 * Loads the mod once and checks the ids it registers in each registry under the eltanor namespace.
 * It then checks that the written default config holds some known entries.
 */
package com.eltanor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.minecraftforge.registries.ForgeRegistry;

class LauncherTest {
	@Test
	void loadingTheModRegistersItsEntriesAndWritesTheDefaultConfig() throws Exception {
		TestMod.load();
		Map<String, String> registered = new TreeMap<>();
		// Groups ids by the path of each registry's key, joined by spaces in iteration order, so
		// the order within a registry matters to the assertion.
		ForgeRegistry.ALL.forEach((key, registry) -> registry.getKeys().stream().filter(id -> id.m_135827_().equals("eltanor"))
				.forEach(id -> registered.merge(key.m_135782_().m_135815_(), id.toString(), (a, b) -> a + " " + b)));
		// A TreeMap equals this Map.of when the entries match.
		assertEquals(Map.of("block", "eltanor:eltanor_block eltanor:deepslate_eltanor_ore",
				"item", "eltanor:eltanor_orb eltanor:eltanor_block eltanor:deepslate_eltanor_ore", "creative_mode_tab", "eltanor:eltanor",
				"worldgen/feature", "eltanor:config_ore", "worldgen/placement_modifier_type", "eltanor:config_placement"), registered);
		String toml = Files.readString(TestMod.FILE);
		for (String entry : new String[] { "minY = -52", "countPerChunk = 0", "oreLightLevel = 3", "fortuneEffectiveness = 0.5", "useBlacklist = true", "\"minecraft:barrier\"" }) {
			assertTrue(toml.contains(entry), entry);
		}
	}
}
