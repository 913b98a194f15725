// Stand-in for Minecraft's Scoreboard.
package net.minecraft.world.scores;

public class Scoreboard {
}
