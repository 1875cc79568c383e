/*
 * Handles a sneaking main-hand use of a chest or barrel on the server by moving every inventory
 * stack that matches the held item into that container. The callback finds the container, then
 * depositAllMatching picks the matching slots. Each matching stack goes as a copy to
 * insertIntoContainer, which fills the container and returns what did not fit. The player's stack
 * then shrinks by the difference.
 */
package com.alvevan.Handler;

import com.alvevan.SmartShiftConfig;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3719;

public class SmartShiftChestHandler {

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Each guard returns field_5811 and touches nothing: client worlds, non-sneaking
            // players, the off hand and a disabled config flag all stop here.
            if (world.field_9236) return class_1269.field_5811;

            if (!player.method_5715()) return class_1269.field_5811;
            if (hand != class_1268.field_5808) return class_1269.field_5811;
            if (!SmartShiftConfig.ENABLE_CHEST_DEPOSIT) return class_1269.field_5811;

            class_2338 pos = hitResult.method_17777();
            class_2586 be = world.method_8321(pos);

            if (!(be instanceof class_2595) && !(be instanceof class_3719))
                return class_1269.field_5811;

            class_1263 container = null;
            if (be instanceof class_2595) {
                // A class_2595 container is obtained through the block at pos with method_17458,
                // not from the entity, and may be null, which the check below covers.
                container = class_2281.method_17458(
                        (class_2281) world.method_8320(pos).method_26204(),
                        world.method_8320(pos),
                        world,
                        pos,
                        true);
            } else if (be instanceof class_3719 barrel) {
                container = barrel;
            }

            if (container == null) return class_1269.field_5811;

            // Take the item the player is holding
            class_1799 heldItem = player.method_5998(hand);
            if (heldItem.method_7960()) return class_1269.field_5811;

            int moved = depositAllMatching(player, container, heldItem);

            // The container is marked changed, so that it is saved, and the sound plays only when
            // at least one item moved.
            if (moved > 0) {
                container.method_5431();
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

            // Reached when nothing moved; the result is still field_5812, as in the branch above.
            return class_1269.field_5812;
        });
    }

    /**
     * Deposit all stacks in player's inventory matching this item and its components.
     */
    private static int depositAllMatching(class_1657 player, class_1263 container, class_1799 filter) {
        int movedTotal = 0;

        // Find every slot that matches the held item
        List<Integer> slots = new ArrayList<>();
        // The scan covers every slot, including the one the held stack sits in, so the held stack
        // is deposited too.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960() && class_1799.method_31577(stack, filter)) {
                slots.add(i);
            }
        }

        // Indices are collected first and each stack is read again here, so the live stack in that
        // slot is the one that shrinks.
        for (int slotIndex : slots) {
            class_1799 stack = player.method_31548().method_5438(slotIndex);
            if (stack.method_7960()) continue;

            // The copy is consumed by the insert and the original shrinks only by the difference:
            // 40 items with room for 30 leave 10, so moved is 30 and the slot keeps 10.
            class_1799 remaining = insertIntoContainer(container, stack.method_7972());
            int moved = stack.method_7947() - remaining.method_7947();
            if (moved > 0) {
                stack.method_7934(moved);
                movedTotal += moved;
            }
        }

        return movedTotal;
    }

    /**
     * Insert stack into the container and return whatever did not fit.
     */
    private static class_1799 insertIntoContainer(class_1263 inv, class_1799 stack) {
        // Slots are scanned in order, so the first empty slot takes the whole remaining stack even
        // if a later slot holds a partial matching stack.
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 slot = inv.method_5438(i);
            if (slot.method_7960()) {
                inv.method_5447(i, stack);
                return class_1799.field_8037;
            } else if (class_1799.method_31577(slot, stack)) {
                // The room in a slot is limited by both the container and the item: a slot of 50
                // with a limit of 64 takes 14 from a stack of 20, and the remaining 6 go on to
                // later slots.
                int max = Math.min(inv.method_5444(), slot.method_7914());
                int canInsert = max - slot.method_7947();
                if (canInsert > 0) {
                    int toInsert = Math.min(canInsert, stack.method_7947());
                    slot.method_7933(toInsert);
                    stack.method_7934(toInsert);
                    if (stack.method_7960()) return class_1799.field_8037;
                }
            }
        }
        return stack;
    }
}
