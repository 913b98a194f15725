package com.gartavo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import org.junit.jupiter.api.*;

class GartaVoTest {

    /** Constructs the mod with this config and scrolls to the top. */
    private static void startMod(String toml) throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/gartavo-client.toml"), toml);
        new Gartavo();
        TabScrollState.updateTotal(0);
    }

    @Test
    void constructingTheModReadsItsClientConfig() throws Exception {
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
}
