package com.alvevan.Handler;

import com.alvevan.SmartShiftConfig;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * 3x3 Planting Handler
 * Plants the held crop in a 3x3 area while sneaking.
 */
public class SmartShiftPlantingHandler {

        public static void register() {
                UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {

                        // Server side only
                        if (world.field_9236)
                                return class_1269.field_5811;

                        // Must be main hand
                        if (hand != class_1268.field_5808)
                                return class_1269.field_5811;

                        // Must be sneaking
                        if (!player.method_5715())
                                return class_1269.field_5811;

                        // Config check
                        if (!SmartShiftConfig.ENABLE_3x3_PLANTING)
                                return class_1269.field_5811;

                        // The held item must be a class_1747 whose block is a class_2302.
                        class_1799 heldItem = player.method_5998(hand);
                        class_1792 item = heldItem.method_7909();

                        // Must be a block item
                        if (!(item instanceof class_1747 blockItem))
                                return class_1269.field_5811;

                        class_2248 block = blockItem.method_7711();

                        // Must be a crop block
                        if (!(block instanceof class_2302 crop))
                                return class_1269.field_5811;

                        // Position above the clicked block
                        class_2338 center = hitResult.method_17777().method_10084();

                        int planted = 0;

                        // Try to plant 3x3 area around clicked block
                        for (int dx = -1; dx <= 1; dx++) {
                                // Spots are tried in dx-then-dz order. With 5 seeds and 9 valid
                                // spots, the first 5 are planted.
                                for (int dz = -1; dz <= 1; dz++) {

                                        class_2338 target = center.method_10069(dx, 0, dz);

                                        // Stop if no more seeds
                                        if (heldItem.method_7960())
                                                break;

                                        // Check if we can plant here
                                        if (!canPlant(world, target, crop))
                                                continue;

                                        // Place the crop
                                        world.method_8652(target, crop.method_9564(), 3);

                                        // Consume seeds
                                        heldItem.method_7934(1);

                                        planted++;
                                }
                        }

                        // No planted spot returns field_5811.
                        if (planted > 0)
                                return class_1269.field_5812;

                        return class_1269.field_5811;
                });
        }

        /**
         * Checks if the crop can be placed here.
         */
        private static boolean canPlant(class_1937 world, class_2338 pos, class_2302 crop) {
                class_2680 stateAt = world.method_8320(pos);
                // Checks the crop's default state, the same state that gets placed.
                class_2680 plantState = crop.method_9564();

                // Target block must be air
                // AND the crop must be able to stay at this position
                return stateAt.method_26215() && plantState.method_26184(world, pos);
        }
}
