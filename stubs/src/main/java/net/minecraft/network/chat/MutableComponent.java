// Stand-in for Minecraft 1.20.1's MutableComponent: literal text with its formatting.
package net.minecraft.network.chat;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	@Nullable public ChatFormatting format;

	MutableComponent(String text) { this.text = text; }

	public String getString() { return text; }
	public MutableComponent m_130940_(ChatFormatting format) { this.format = format; return this; }
}
