/*
 * Holds the feature flags the handlers read and stores them as pretty-printed JSON in
 * smartshift.json in the loader's config directory, through the private ConfigData shape. load
 * sets file, so it must run before save; SmartShift.onInitialize calls it before registering the
 * handlers.
 */
package com.alvevan;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.loader.api.FabricLoader;

public class SmartShiftConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static File file;

    public static boolean ENABLE_CHEST_DEPOSIT = true;
    public static boolean ENABLE_3x3_PLANTING = true;

    /**
     * Gson maps these field names to JSON keys; since the fields start true, any key missing from
     * the file reads as true.
     */
    private static class ConfigData {
        boolean enableChestDeposit = true;
        boolean enable3x3Planting = true;
    }

    public static void load() {
        try {
            file = new File(FabricLoader.getInstance().getConfigDir().toFile(), "smartshift.json");

            // A missing file is written from the current flag values, which at first start are the
            // defaults.
            if (!file.exists()) {
                save();
                return;
            }

            ConfigData data;
            try (FileReader reader = new FileReader(file)) {
                data = GSON.fromJson(reader, ConfigData.class);
            }

            // Gson gives null for an empty file, and the flags then keep their values.
            if (data != null) {
                ENABLE_CHEST_DEPOSIT = data.enableChestDeposit;
                ENABLE_3x3_PLANTING = data.enable3x3Planting;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        try {
            ConfigData data = new ConfigData();
            data.enableChestDeposit = ENABLE_CHEST_DEPOSIT;
            data.enable3x3Planting = ENABLE_3x3_PLANTING;

            FileWriter writer = new FileWriter(file);
            GSON.toJson(data, writer);
            writer.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
