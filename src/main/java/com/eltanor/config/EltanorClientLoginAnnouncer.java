/*
 * Shows the local player a chat warning at client login when the cached config has one of two
 * conflicting pairs of settings: the whitelist and the blacklist both enabled, or air and solid
 * adjacency both enabled. It reads flags that the config sync writes into EltanorConfigCache. One
 * static flag limits it to a single warning for each game process.
 */
package com.eltanor.config;

import com.eltanor.EltanorMod;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = EltanorMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
class EltanorClientLoginAnnouncer {
    // Avoid spamming on repeated logins/singleplayer reloads within same JVM
    private static boolean warnedThisSession = false;

    @SubscribeEvent
    public static void onClientLoggingIn(ClientPlayerNetworkEvent.LoggingIn e) {
        // Both lists true → blacklist active, whitelist ignored
        if (!warnedThisSession && EltanorConfigCache.bothListsTrue) {
            // The flag is static and shared by both checks, so it stays set for every later login.
            // When both conflicts exist, only the list warning appears. It is set before the
            // player null check, so a login with no local player still uses up the one warning.
            warnedThisSession = true;
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                mc.f_91074_.m_5661_(
                    Component.m_237113_("Eltanor config is using blacklist and ignoring whitelist as both lists have been marked as TRUE, you silly billy."),
                    false // chat
                );
            }
        }
        // Enforce Air Adjacency with preferSolidAdjacency also true → air wins
        if (!warnedThisSession && EltanorConfigCache.enforceAirAdjacency && EltanorConfigCache.preferSolidAdjacency) {
            warnedThisSession = true;
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null) {
                mc.f_91074_.m_5661_(
                    Component.m_237113_("Eltanor config is using EnforceAirAdjacency as both adjacency options have been marked as true, you cheeky bugger."),
                    false // chat
                );
            }
        }
    }
}
