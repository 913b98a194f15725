/*
 * Declares the client options the tab-list changes read at runtime: whether player icons show, the
 * grid's column and row counts, and how many rows one scroll step moves, all built into one spec.
 */
package com.gartavo;

import net.minecraftforge.common.ForgeConfigSpec;

public final class GartaVoConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue SHOW_PLAYER_ICONS;
    public static final ForgeConfigSpec.IntValue TAB_COLUMNS;
    public static final ForgeConfigSpec.IntValue TAB_ROWS;
    public static final ForgeConfigSpec.IntValue SCROLL_ROWS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        SHOW_PLAYER_ICONS = builder.define("show_player_icons", true);
        // Every integer option is bounded to 1–100, so code dividing by TAB_COLUMNS never sees
        // zero.
        TAB_COLUMNS = builder.defineInRange("tab_columns", 3, 1, 100);
        TAB_ROWS = builder.defineInRange("tab_rows", 20, 1, 100);
        SCROLL_ROWS = builder.defineInRange("scroll_rows", 3, 1, 100);

        SPEC = builder.build();
    }

    private GartaVoConfig() {
    }
}
