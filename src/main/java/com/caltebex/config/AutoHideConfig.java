/*
 * Loads and saves one shared config instance that holds a tick window, stored as pretty-printed
 * JSON in the loader's config directory. init reads the file if it exists and falls back to
 * defaults on a read or parse failure or an empty file. When the file is absent, init writes the
 * defaults instead. get calls init lazily on first use, and save writes the current instance back.
 * Failures go to stderr rather than being thrown.
 */
package com.caltebex.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Gson-serialised config holding the morning window, stored in its own
 * file in the config/ directory.
 */
public class AutoHideConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("seasonhud-autohide.json");

    /**
     * Stays null until init runs; get triggers init on first access.
     */
    private static AutoHideConfig INSTANCE;

    /** Morning window start tick (inclusive) */
    public long morningStart = 0L;
    /** Morning window end tick (exclusive) */
    public long morningEnd   = 6000L;

    public static void init() {
        if (Files.exists(CONFIG_PATH)) {
            try (Reader r = Files.newBufferedReader(CONFIG_PATH)) {
                // Gson builds the object through the no-arg constructor, so keys missing from the
                // file keep their defaults of 0 and 6000.
                INSTANCE = GSON.fromJson(r, AutoHideConfig.class);
            } catch (IOException | JsonParseException e) {
                CalteBexLogger.warn("Could not read config, using defaults.", e);
                INSTANCE = new AutoHideConfig();
            }
            // An empty file deserialises to null
            if (INSTANCE == null) {
                INSTANCE = new AutoHideConfig();
            }
        } else {
            INSTANCE = new AutoHideConfig();
            // Writing the defaults gives a fresh install a file that can be edited.
            save();
        }
    }

    public static AutoHideConfig get() {
        if (INSTANCE == null) init();
        return INSTANCE;
    }

    public static void save() {
        try (Writer w = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(INSTANCE, w);
        } catch (IOException e) {
            CalteBexLogger.warn("Could not save config.", e);
        }
    }

    /** Minimal logger writing warnings to stderr. */
    private static class CalteBexLogger {
        static void warn(String msg, Throwable t) {
            System.err.println("[SeasonHUD AutoHide] WARN: " + msg);
            // A null throwable prints only the message line.
            if (t != null) t.printStackTrace(System.err);
        }
    }
}
