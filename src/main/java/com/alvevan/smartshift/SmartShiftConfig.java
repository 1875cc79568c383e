/*
 * Declares two on/off options in a "Smart Shift" config section, both defaulting to true, and
 * mirrors them into plain static booleans. The static block builds SPEC once when the class loads,
 * and bake() must run after the config is loaded to copy the current values in; until then both
 * booleans stay false.
 */
package com.alvevan.smartshift;

import net.minecraftforge.common.ForgeConfigSpec;

public class SmartShiftConfig {
    public static final ForgeConfigSpec SPEC;
    public static boolean ENABLE_CHEST_DEPOSIT;
    public static boolean ENABLE_3x3_PLANTING;

    private static final ForgeConfigSpec.BooleanValue ENABLE_CHEST_DEPOSIT_VALUE;
    private static final ForgeConfigSpec.BooleanValue ENABLE_3x3_PLANTING_VALUE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Both options are defined between push and pop, so their keys sit inside this section,
        // and build runs only after the section is closed.
        builder.push("Smart Shift");

        ENABLE_CHEST_DEPOSIT_VALUE = builder
                .comment("Enable Shift + Right Click deposit into chests and barrels")
                .define("enableChestDeposit", true);

        ENABLE_3x3_PLANTING_VALUE = builder
                .comment("Enable 3x3 planting with Shift")
                .define("enable3x3Planting", true);

        builder.pop();

        SPEC = builder.build();
    }

    /**
     * Copies the config values into fields that are cheap to read, so it must be called again
     * after any config reload.
     */
    public static void bake() {
        ENABLE_CHEST_DEPOSIT = ENABLE_CHEST_DEPOSIT_VALUE.get();
        ENABLE_3x3_PLANTING = ENABLE_3x3_PLANTING_VALUE.get();
    }
}
