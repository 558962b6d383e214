package com.caltebex;

import com.caltebex.config.AutoHideConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client entry point. It loads the config before registering the tick hook, so the first tick
 * already reads the configured window.
 */
public class CalteBex implements ClientModInitializer {
    public static final String MOD_ID = "seasonhud_autohide";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Whether the HUD should currently be shown; updated every client tick */
    public static boolean hudVisible = true;

    /** Tracks whether we were in the morning window last tick, to detect edges */
    private static boolean wasInMorning = false;

    @Override
    public void onInitializeClient() {
        AutoHideConfig.init();

        // ── END_CLIENT_TICK: update hudVisible from the time of day ──────────
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // ── Null guard: no world or no player loaded yet ─────────────────
            if (client.field_1687 == null || client.field_1724 == null) {
                // Not in game: always show HUD
                hudVisible = true;
                return;
            }

            // ── Read game time; % 24000 to get 0-24000 cycle ─────────────────
            long timeOfDay = client.field_1687.method_8532() % 24000L;

            // ── Check if current time is within the morning window ───────────
            AutoHideConfig cfg = AutoHideConfig.get();
            // The window never wraps past 24000. If morningStart is not below morningEnd, no tick
            // matches and the HUD stays hidden while in game.
            boolean inMorning = timeOfDay >= cfg.morningStart && timeOfDay < cfg.morningEnd;

            if (inMorning) {
                // ── Show the HUD during morning ──────────────────────────────
                if (!wasInMorning) {
                    // Edge: just entered morning
                    wasInMorning = true;
                }
                hudVisible = true;

            } else {
                // ── Outside morning window: hide the HUD ─────────────────────
                if (wasInMorning) {
                    // Edge: just left morning
                    wasInMorning = false;
                }
                hudVisible = false;
            }
        });

        LOGGER.info("[SeasonHUD AutoHide] Loaded. HUD will show only during morning (ticks {}-{}).",
                AutoHideConfig.get().morningStart, AutoHideConfig.get().morningEnd);
    }
}
