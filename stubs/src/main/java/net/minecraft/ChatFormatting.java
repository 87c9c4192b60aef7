// Stand-in for Minecraft 1.20.1's ChatFormatting: the text colours that the mod uses.
package net.minecraft;

public enum ChatFormatting { AQUA }
