// Stand-in for Minecraft's Connection: a local one, not encrypted.
package net.minecraft.network;

public class Connection {

    public boolean m_129535_() { return false; }
}
