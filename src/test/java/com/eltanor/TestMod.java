package com.eltanor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.Launcher;

final class TestMod {
	static final Path FILE = Path.of("target/test-config/eltanor-common.toml");

	// Loads the mod through the launcher with a config file at its defaults, then again with the file edited (regex, replacement...).
	static void load(String... edits) {
		try {
			// With no file present, the first load writes one at defaults.
			Files.deleteIfExists(FILE);
			Launcher.load(Path.of("target/classes"), FILE.getParent());
			if (edits.length == 0) return;
			String toml = Files.readString(FILE);
			// Edits come in pairs, and each pattern replaces only its first match. An odd count
			// throws, and the error is rethrown as IllegalStateException.
			for (int i = 0; i < edits.length; i += 2) toml = toml.replaceFirst(edits[i], edits[i + 1]);
			Files.writeString(FILE, toml);
			// The second load reads the edited file.
			Launcher.load(Path.of("target/classes"), FILE.getParent());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Captures standard output while the action runs and returns it as text.
	 */
	static String output(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			action.run();
		} finally {
			// Restored in finally, so a failing action cannot leave output captured.
			System.setOut(out);
		}
		return buffer.toString();
	}
}
