/*
 * Handles a sneaking main-hand use of a class_2363 block on the server. The stack in slot 2 of its
 * class_2609 entity is copied into the player's inventory, and whatever was not taken is written
 * back to slot 2. No config flag gates this handler.
 */
package com.alvevan.Handler;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2586;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SmartShiftFurnaceHandler {

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.field_9236) return class_1269.field_5811;
            if (hand != class_1268.field_5808) return class_1269.field_5811;
            if (!player.method_5715()) return class_1269.field_5811;

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);

            // Both the block and its entity must have the expected types before any slot is read.
            if (!(state.method_26204() instanceof class_2363)) return class_1269.field_5811;
            class_2586 be = world.method_8321(pos);
            if (!(be instanceof class_2609 furnace)) return class_1269.field_5811;

            class_1799 result = furnace.method_5438(2); // slot 2 is result slot
            if (result.method_7960()) return class_1269.field_5811;

            // Make a copy because inserting into the inventory shrinks the given stack
            class_1799 toGive = result.method_7972();

            boolean added = player.method_31548().method_7394(toGive);
            if (added) {
                // Keep whatever did not fit in the result slot
                furnace.method_5447(2, toGive);
                furnace.method_5431();

                // furnace.method_17763 needs a class_3222, so it runs only when the player is one.
                if (player instanceof class_3222 serverPlayer) {
                    furnace.method_17763(serverPlayer);
                }

                // Play a feedback sound
                world.method_8396(
                        null,
                        pos,
                        class_3417.field_15197,
                        class_3419.field_15245,
                        0.5f,
                        1.0f
                );

                return class_1269.field_5812;
            }

            // When method_7394 reports false, slot 2 keeps its stack, no sound plays and
            // field_5811 is returned.
            return class_1269.field_5811;
        });
    }
}
