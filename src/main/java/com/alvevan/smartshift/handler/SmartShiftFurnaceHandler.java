/*
 * When a sneaking player right-clicks a furnace-type block on the server, this moves the result
 * slot's stack into their inventory and writes back whatever did not fit. After a successful move
 * it awards the stored experience, cancels the normal interaction and plays a pickup sound. An
 * empty slot or a failed add leaves the furnace untouched.
 */
package com.alvevan.smartshift.handler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SmartShiftFurnaceHandler {

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        // Furnace contents are changed only on the server side.
        if (level.isClientSide) return;
        if (!player.isShiftKeyDown()) return;

        BlockState state = level.getBlockState(pos);
        if (!(state.getBlock() instanceof AbstractFurnaceBlock)) return;

        BlockEntity blockEntity = level.getBlockEntity(pos);
        if (!(blockEntity instanceof AbstractFurnaceBlockEntity furnace)) return;

        ItemStack result = furnace.getItem(2); // Result slot

        if (result.isEmpty()) return;

        // The add call shrinks the stack it is given, so a copy is passed and the leftover is read
        // from it; for example, 64 items with room for 10 leaves 54 in the slot.
        ItemStack toGive = result.copy();

        boolean added = player.getInventory().add(toGive);

        if (added) {
            // Whatever did not fit into the inventory stays in the result slot
            furnace.setItem(2, toGive.isEmpty() ? ItemStack.EMPTY : toGive);
            // Marks the block entity as changed so the new slot contents are saved.
            furnace.setChanged();

            // Grant recipe-based XP
            if (player instanceof ServerPlayer serverPlayer) {
                furnace.awardUsedRecipesAndPopExperience(serverPlayer);
            }

            // Cancelling stops the block's normal use, such as opening its menu, from also running
            // on this click.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            // A null player sends the sound to everyone nearby, including the clicking player.
            level.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.5f, 1.0f);
        }
    }
}
