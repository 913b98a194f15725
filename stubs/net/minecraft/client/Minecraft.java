// Stand-in for Minecraft's client: it hosts a local server, and run() draws and prints its tab list of
// Player1..PlayerN at screen width 854.
package net.minecraft.client;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.PlayerTabOverlay;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.Connection;

public class Minecraft {

    public final Font f_91062_ = new Font();
    private ClientPacketListener connection;

    public boolean m_91090_() { return true; }
    public ClientPacketListener m_91403_() { return connection; }

    public static List<String> run(int players) {
        Minecraft minecraft = new Minecraft();
        minecraft.connection = new ClientPacketListener(new Connection(),
                IntStream.rangeClosed(1, players).mapToObj(i -> new PlayerInfo("Player" + i)).toList());
        GuiGraphics graphics = new GuiGraphics();
        new PlayerTabOverlay(minecraft).m_280406_(graphics, 854, null, null);
        graphics.drawn.forEach(System.out::println);
        return graphics.drawn;
    }
}
