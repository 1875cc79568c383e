package com.alvevan.smartshift.Handler;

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

/**
 * Shift-right-click on a furnace moves as much of the output slot as fits into the player's
 * inventory.
 */
@Mod.EventBusSubscriber
public class SmartShiftHandler {

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        if (level.f_46443_) return;
        if (!player.m_6144_()) return;

        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof AbstractFurnaceBlock)) return;

        BlockEntity blockEntity = level.m_7702_(pos);
        if (!(blockEntity instanceof AbstractFurnaceBlockEntity furnace)) return;

        // Slot 2 is the furnace output slot
        ItemStack result = furnace.m_8020_(2);
        if (result.m_41619_()) return;

        // The player receives m_41777_() of the output, not the stack still held in slot 2.
        ItemStack toGive = result.m_41777_();
        boolean added = player.m_150109_().m_36054_(toGive);

        // Slot 2 is written only when added is true and keeps whatever did not fit; otherwise the
        // event is not cancelled and the normal interaction runs.
        if (added) {
            furnace.m_6836_(2, toGive);
            furnace.m_6596_();

            // m_155003_ is called only for a ServerPlayer.
            if (player instanceof ServerPlayer serverPlayer) {
                furnace.m_155003_(serverPlayer);
            }

            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            level.m_5594_(null, pos, SoundEvents.f_12019_, SoundSource.BLOCKS, 0.5f, 1.0f);
        }
    }
}
