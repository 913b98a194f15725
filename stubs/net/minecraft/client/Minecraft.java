// Stand-in for Minecraft's client: it hosts a local server.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {

    public final Font f_91062_ = new Font();
    private ClientPacketListener connection;

    public boolean m_91090_() { return true; }
    public ClientPacketListener m_91403_() { return connection; }
}
