/*
 * Handles right-clicks on chests and barrels at the highest event priority. When the click is with
 * the main hand, the config flag is on and the hand holds a non-empty stack, it cancels the normal
 * block use and moves each matching stack in the player's inventory into the container.
 * depositAllMatching finds the matching inventory slots and hands copies of their stacks to
 * insertIntoContainer, then shrinks each original by the amount the container took. A sound plays
 * only if at least one item moved.
 */
package com.alvevan.smartshift.Handler;

import com.alvevan.smartshift.SmartShiftConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SmartShiftChestHandler {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        // Each guard returns before the event is changed, so other handlers and the default
        // interaction still run.
        if (level.f_46443_) return;
        if (!player.m_6144_()) return;
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!SmartShiftConfig.ENABLE_CHEST_DEPOSIT) return;

        BlockEntity blockEntity = level.m_7702_(pos);
        if (!(blockEntity instanceof ChestBlockEntity) && !(blockEntity instanceof BarrelBlockEntity)) {
            return;
        }

        Container container = null;
        if (blockEntity instanceof ChestBlockEntity) {
            // Resolves the chest's container, covering double chests
            container = ChestBlock.m_51511_(
                    (ChestBlock) level.m_8055_(pos).m_60734_(),
                    level.m_8055_(pos),
                    level,
                    pos,
                    true
            );
        } else if (blockEntity instanceof BarrelBlockEntity barrel) {
            container = barrel;
        }

        // If no container resolves, the event is left untouched.
        if (container == null) return;

        ItemStack heldItem = player.m_21120_(event.getHand());
        if (heldItem.m_41619_()) return;

        // The event is denied and cancelled before the deposit, so the container stays closed even
        // when nothing fits.
        event.setUseBlock(Event.Result.DENY);
        event.setUseItem(Event.Result.DENY);
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);

        int moved = depositAllMatching(player, container, heldItem);
        if (moved > 0) {
            container.m_6596_();
            level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.5f, 1.0f);
        }
    }

    /**
     * Returns the total number of items moved across all matching slots.
     */
    private int depositAllMatching(Player player, Container container, ItemStack filter) {
        int movedTotal = 0;
        // Matching slot indices are collected before any stack is shrunk, so which slots match
        // does not change during the deposit.
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && ItemStack.m_150942_(stack, filter)) {
                slots.add(i);
            }
        }

        for (int slotIndex : slots) {
            ItemStack stack = player.m_150109_().m_8020_(slotIndex);
            if (stack.m_41619_()) continue;

            // A copy is passed because insertIntoContainer may place the same object into an empty
            // container slot. For example, a stack of 64 with 20 left over gives moved = 44, and
            // the original shrinks to 20.
            ItemStack remaining = insertIntoContainer(container, stack.m_41777_());
            int moved = stack.m_41613_() - remaining.m_41613_();
            if (moved > 0) {
                stack.m_41774_(moved);
                movedTotal += moved;
            }
        }
        return movedTotal;
    }

    /**
     * Fills container slots in index order. The first empty slot takes the whole remaining stack
     * as it is. Matching slots are topped up first, to the smaller of the container limit and the
     * stack's own maximum. Returns the leftover stack, or the empty constant once everything is
     * placed.
     */
    private ItemStack insertIntoContainer(Container container, ItemStack stack) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack slot = container.m_8020_(i);
            if (slot.m_41619_()) {
                container.m_6836_(i, stack);
                return ItemStack.f_41583_;
            } else if (ItemStack.m_150942_(slot, stack)) {
                // For example, a slot holding 50 with a cap of 64 gives canInsert = 14. An
                // incoming 30 then leaves 16, which goes on to later slots.
                int max = Math.min(container.m_6893_(), slot.m_41741_());
                int canInsert = max - slot.m_41613_();
                if (canInsert > 0) {
                    int toInsert = Math.min(canInsert, stack.m_41613_());
                    slot.m_41769_(toInsert);
                    stack.m_41774_(toInsert);
                    if (stack.m_41619_()) return ItemStack.f_41583_;
                }
            }
        }
        return stack;
    }
}
