// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import java.util.Collection;

import net.minecraft.network.Connection;

/**
 * Holds a fixed player collection, unlike Minecraft's, which changes with server packets.
 */
public record ClientPacketListener(Connection m_104910_, Collection<PlayerInfo> m_246170_) {
}
