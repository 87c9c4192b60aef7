// Stand-in for Minecraft 1.20.1's MethodsReturnNonnullByDefault: a marker annotation.
package net.minecraft;

public @interface MethodsReturnNonnullByDefault {}
