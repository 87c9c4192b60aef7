/*
 * Checks what edited config values become in EltanorConfigCache, and that the login warning about
 * conflicting options is printed once per run. Each edit pair replaces only the first match in a
 * fresh default file.
 */
package com.eltanor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.eltanor.config.EltanorConfigCache;

class ConfigTest {
	@Test
	void anEditedFileReachesTheCacheClampedSwappedAndMapped() {
		TestMod.load("minY = -52", "minY = -1", "maxY = -1", "maxY = -200", "veinSizeMin = 1", "veinSizeMin = 7", "veinSizeMax = 8", "veinSizeMax = 3",
				"requiredToolTier = \"DIAMOND\"", "requiredToolTier = \" iron \"", "fortuneEffectiveness = 0.5", "fortuneEffectiveness = 3",
				"blockLightLevel = 15", "blockLightLevel = -4", "useWhitelist = false", "useWhitelist = true");
		// minY -1 and maxY -200 end as -63 and -1. veinSizeMin 7 above a max of 3 gives 3 and 3.
		// The padded " iron " gives IRON at level 2. Effectiveness 3 gives 1.0, and light -4 gives
		// 0. Turning the whitelist on beside the default blacklist sets bothListsTrue and leaves
		// useWhitelist false.
		assertEquals("-63 -1 3 3 IRON 2 1.0 0 true false", EltanorConfigCache.minY + " " + EltanorConfigCache.maxY + " " + EltanorConfigCache.veinSizeMin + " "
				+ EltanorConfigCache.veinSizeMax + " " + EltanorConfigCache.oreRequiredToolTier + " " + EltanorConfigCache.oreRequiredToolTierLevel + " "
				+ EltanorConfigCache.fortuneEffectiveness + " " + EltanorConfigCache.blockLight + " " + EltanorConfigCache.bothListsTrue + " " + EltanorConfigCache.useWhitelist);
		// Once the first DIAMOND is blanked, the next match becomes COPPER. The blank tier reads
		// back as DIAMOND, and both levels are 3.
		TestMod.load("requiredToolTier = \"DIAMOND\"", "requiredToolTier = \" \"", "requiredToolTier = \"DIAMOND\"", "requiredToolTier = \"COPPER\"");
		assertEquals("DIAMOND 3 3", EltanorConfigCache.oreRequiredToolTier + " " + EltanorConfigCache.oreRequiredToolTierLevel + " " + EltanorConfigCache.blockRequiredToolTierLevel);
	}

	@Test
	void loginWarnsOncePerRun() throws Exception {
		// The field is static, hence set(null, ...). It is reset before each case so that every
		// case may warn.
		Field said = Class.forName("com.eltanor.config.EltanorClientLoginAnnouncer").getDeclaredField("warnedThisSession");
		said.setAccessible(true);
		String[][] edits = { { "useWhitelist = false", "useWhitelist = true" }, { "preferSolidAdjacency = false", "preferSolidAdjacency = true" }, {} };
		String[] chat = { "[CHAT] Eltanor config is using blacklist and ignoring whitelist as both lists have been marked as TRUE, you silly billy.\n",
				"[CHAT] Eltanor config is using EnforceAirAdjacency as both adjacency options have been marked as true, you cheeky bugger.\n", "" };
		for (int i = 0; i < edits.length; i++) {
			said.set(null, false);
			String[] edit = edits[i];
			assertEquals(chat[i], TestMod.output(() -> TestMod.load(edit)));
		}
		// With no reset between these two loads, the repeat prints nothing.
		said.set(null, false);
		TestMod.load(edits[0]);
		assertEquals("", TestMod.output(() -> TestMod.load(edits[0])));
	}
}
