// Stand-in for Forge 47's Event: what the event buses carry.
package net.minecraftforge.eventbus.api;

public class Event {}
