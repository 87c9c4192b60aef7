// Stand-in for Minecraft 1.20.1's LocalPlayer: the client's player; chat prints to the console.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level) { super(level); }

	@Override
	public void m_5661_(Component message, boolean overlay) { System.out.println("[CHAT] " + message.getString()); }
}
