/*
 * Drives the mod through its client entrypoint and simulated end-of-tick events, checking both the
 * config file on disk and the hudVisible flag each tick leaves. Both tests share one file path, so
 * each sets the file's state first.
 */
package com.caltebex;

import static org.junit.jupiter.api.Assertions.*;

import com.caltebex.config.AutoHideConfig;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class CalteBexTest {
    /**
     * AutoHideConfig reads and writes this file, as the assertions on its contents show.
     */
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("seasonhud-autohide.json");

    /** One END_CLIENT_TICK, with no world when time is null. */
    static boolean tick(Long time) {
        class_310 client = new class_310();
        // When time is null, world and player both stay null, and the mod is expected to show the
        // HUD.
        if (time != null) {
            client.field_1687 = new class_638(time);
            client.field_1724 = new class_746();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        return CalteBex.hudVisible;
    }

    static AutoHideConfig load(String json) throws Exception {
        Files.writeString(FILE, json);
        // init re-reads the file written just above, so get returns values from that text.
        AutoHideConfig.init();
        return AutoHideConfig.get();
    }

    @Test
    void writesDefaultsAndShowsHudOnlyInTheMorning() throws Exception {
        Files.deleteIfExists(FILE);
        new CalteBex().onInitializeClient();
        assertEquals(JsonParser.parseString("{\"morningStart\": 0, \"morningEnd\": 6000}"),
                JsonParser.parseString(Files.readString(FILE)));
        assertFalse(tick(6000L));
        assertTrue(tick(null));
        assertTrue(tick(1000L));
        assertFalse(tick(6000L));
        // A time past 24000 still shows the HUD, so the mod does not compare raw time against the
        // 0 to 6000 range.
        assertTrue(tick(25000L));
    }

    @Test
    void readsTheFileAndFallsBackToDefaults() throws Exception {
        // morningStart is missing, so it falls back to 0, and 12500 falls inside 0 to 13000.
        Files.writeString(FILE, "{\"morningEnd\": 13000}");
        new CalteBex().onInitializeClient();
        assertEquals(0, AutoHideConfig.get().morningStart);
        assertTrue(tick(12500L));
        assertEquals(6000, load("{not json").morningEnd);
        // Malformed text gives defaults, but the file itself is left untouched.
        assertEquals("{not json", Files.readString(FILE));
        // Setting 13000 first proves the empty file resets to 6000 rather than keeping the earlier
        // value.
        load("{\"morningEnd\": 13000}");
        assertEquals(6000, load("").morningEnd);
    }
}
