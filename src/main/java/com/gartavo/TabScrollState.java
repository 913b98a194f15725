/*
 * Holds the tab list's scroll position as static state shared by the overlay hooks: the overlay
 * reports the player count through updateTotal, input moves the offset through scroll, and both
 * keep the offset between 0 and maxOffset().
 */
package com.gartavo;

import net.minecraft.util.Mth;

public final class TabScrollState {

    private static int offset;
    private static int totalPlayers;

    public static void updateTotal(int total) {
        totalPlayers = total;
        // Re-bounding here keeps the offset valid when players leave; e.g. offset 12 falls to 0
        // once 60 players fit in 60 slots.
        offset = Mth.m_14045_(offset, 0, maxOffset());
    }

    public static void scroll(double amount) {
        if (amount == 0.0 || totalPlayers <= visibleSlots()) {
            return;
        }

        // Positive amounts move toward the list start; each step shifts SCROLL_ROWS × TAB_COLUMNS
        // players, e.g. 3 × 3 = 9.
        int direction = amount > 0.0 ? -1 : 1;
        offset = Mth.m_14045_(
                offset + direction * GartaVoConfig.SCROLL_ROWS.get() * GartaVoConfig.TAB_COLUMNS.get(),
                0,
                maxOffset()
        );
    }

    public static int offset() {
        return offset;
    }

    public static int totalPlayers() {
        return totalPlayers;
    }

    public static int visibleSlots() {
        return GartaVoConfig.TAB_COLUMNS.get() * GartaVoConfig.TAB_ROWS.get();
    }

    public static int maxOffset() {
        int visibleSlots = visibleSlots();
        if (totalPlayers <= visibleSlots) {
            return 0;
        }

        // Rounds the overflow up to whole rows: with 3 columns and 60 slots, 70 players give (10 +
        // 2) / 3 = 4, times 3 = 12.
        return ((totalPlayers - visibleSlots + GartaVoConfig.TAB_COLUMNS.get() - 1) / GartaVoConfig.TAB_COLUMNS.get())
                * GartaVoConfig.TAB_COLUMNS.get();
    }

    private TabScrollState() {
    }
}
