// Stand-in for Minecraft's GuiGraphics: keeps a line for each fill and string drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {

    public final List<String> drawn = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d,%d %dx%d %08x", x1, y1, x2 - x1, y2 - y1, color));
    }

    public void m_280488_(Font font, String text, int x, int y, int color) { drawn.add("text " + text + " " + x + "," + y); }
}
