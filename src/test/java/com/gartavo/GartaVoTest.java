/*
 * Boots the Mixin host once; each test then writes config/gartavo-client.toml, constructs the mod
 * and has the stub client draw its tab list for a player count, checking the recorded fill and
 * text lines.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.*;

class GartaVoTest {

    @BeforeAll
    static void boot() {
        host.Launch.boot();
    }

    /** Constructs the mod with this config and scrolls to the top. */
    private static void startMod(String toml) throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/gartavo-client.toml"), toml);
        new Gartavo();
        TabScrollState.updateTotal(0);
    }

    @Test
    void constructingTheModReadsItsClientConfig() throws Exception {
        // A tab_rows of 0 is expected to read back as 20.
        startMod("tab_columns = 4\ntab_rows = 0");
        assertEquals(4, GartaVoConfig.TAB_COLUMNS.get());
        assertEquals(20, GartaVoConfig.TAB_ROWS.get());
    }

    @Test
    void offsetKeepsToWholeRowsInsideTheList() throws Exception {
        startMod("");
        TabScrollState.updateTotal(200);
        TabScrollState.scroll(-1);
        TabScrollState.scroll(-1);
        // Back to the 5 players past 60 slots, rounded up to 2 rows.
        TabScrollState.updateTotal(65);
        assertEquals(6, TabScrollState.offset());
    }

    @Test
    void showsAWindowOfTheWholeList() throws Exception {
        startMod("tab_columns = 5");
        assertTrue(Minecraft.run(90).contains("text Player90 551,163"));
        startMod("");
        List<String> frame = Minecraft.run(100);
        // Columns 76px wide, as Player100 needs, so the second starts at 308 + 81.
        assertTrue(frame.containsAll(List.of("text Player1 317,10", "text Player21 398,10", "text Player60 479,181")));
        // 122 = 60 players × (fill + text) + 2 scrollbar fills.
        assertEquals(122, frame.size());
    }

    @Test
    void drawsAScrollbarOnlyWhenTheListOverflows() throws Exception {
        startMod("");
        // 108 is 180 × 60/100, as 60 of the 100 players are shown.
        assertTrue(Minecraft.run(100).containsAll(List.of("fill 548,10 3x180 80000000", "fill 548,10 3x108 ffaaaaaa")));
        assertEquals(120, Minecraft.run(60).size());
    }

    @Test
    void showPlayerIconsHidesHeadsEvenOnALocalServer() throws Exception {
        // Vanilla would draw heads here; without them Player1's 42px name gets a 55px column
        // centred on 427, starting at 400.
        startMod("show_player_icons = false");
        assertEquals(List.of("text Player1 400,10"), Minecraft.run(1));
        // With heads the column is 64px: fill at 395, name 9px in at 404.
        startMod("show_player_icons = true");
        assertEquals(List.of("fill 395,10 8x8 ffffffff", "text Player1 404,10"), Minecraft.run(1));
    }
}
