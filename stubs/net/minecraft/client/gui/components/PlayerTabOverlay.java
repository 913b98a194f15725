// Stand-in for Minecraft's PlayerTabOverlay: vanilla's layout in its plainest form.
package net.minecraft.client.gui.components;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.*;

public class PlayerTabOverlay {

    private final Minecraft f_94519_;
    private Component f_94522_;

    public PlayerTabOverlay(Minecraft minecraft) { this.f_94519_ = minecraft; }
    public Component m_94549_(PlayerInfo player) { return Component.m_237113_(player.name()); }
    /**
     * Unlike vanilla, does not sort the players before taking the first 80.
     */
    private List<PlayerInfo> getPlayerInfos() { return f_94519_.m_91403_().m_246170_().stream().limit(80L).toList(); }

    /**
     * Ignores scoreboard and objective; vanilla also draws header, footer, background, ping and
     * scores.
     */
    public void m_280406_(GuiGraphics graphics, int screenWidth, Scoreboard scoreboard, Objective objective) {
        List<PlayerInfo> players = getPlayerInfos();
        int nameWidth = 0;
        for (PlayerInfo player : players) {
            nameWidth = Math.max(nameWidth, f_94519_.f_91062_.m_92852_(m_94549_(player)));
        }
        int columns = 1;
        int rows = players.size();
        while (rows > 20) {
            rows = (players.size() + ++columns - 1) / columns;
        }
        int icon = f_94519_.m_91090_() || f_94519_.m_91403_().m_104910_().m_129535_() ? 9 : 0;
        int width = Math.min(columns * (icon + nameWidth + 13), screenWidth - 50) / columns;
        int left = screenWidth / 2 - (width * columns + (columns - 1) * 5) / 2;
        for (int i = 0; i < players.size(); i++) {
            int x = left + i / rows * (width + 5);
            int y = 10 + i % rows * 9;
            if (icon > 0) {
                graphics.m_280509_(x, y, x + 8, y + 8, -1);
            }
            graphics.m_280488_(f_94519_.f_91062_, m_94549_(players.get(i)).getString(), x + icon, y, -1);
        }
    }
}
