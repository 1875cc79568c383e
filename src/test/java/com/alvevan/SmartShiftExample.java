package com.alvevan;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2595;
import net.minecraft.class_2609;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

/**
 * Does the host's part on the stand-in in stubs/: starts the mod as the Fabric loader would, then
 * hands it one sneaking main-hand use on a furnace, a chest and farmland, as the game would.
 */
public class SmartShiftExample {
    static final class_2338 FURNACE = new class_2338(0, 64, 0);
    static final class_2338 CHEST = new class_2338(2, 64, 0);
    /** The middle of a 3x3 patch of farmland; crops go one block above it. */
    static final class_2338 FIELD = new class_2338(10, 63, 0);
    static final class_1792 IRON = new class_1792();
    static final class_1792 COBBLESTONE = new class_1792();
    static final class_2302 WHEAT = new class_2302();
    static final class_1747 SEEDS = new class_1747(WHEAT);

    public static void main(String[] args) throws Exception {
        startMod(true);
        class_1937 world = world(false);
        class_3222 player = player();
        System.out.println("start: " + describe(world, player));
        report("furnace", use(world, player, class_1268.field_5808, FURNACE), world, player);
        report("chest holding cobblestone", use(world, player, class_1268.field_5808, CHEST), world, player);
        player.method_31548().selectedSlot = 1;
        report("farmland holding seeds", use(world, player, class_1268.field_5808, FIELD), world, player);
    }

    private static void report(String target, class_1269 result, class_1937 world, class_3222 player) {
        String answer = result == class_1269.field_5812 ? "SUCCESS" : "PASS";
        System.out.println("sneaking use on the " + target + " -> " + answer);
        System.out.println("    " + describe(world, player));
    }

    /** Reads fabric.mod.json and calls its entrypoints as the loader does: the client one on a client only. */
    static void startMod(boolean client) throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(SmartShiftExample.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        ((ModInitializer) newEntrypoint(entrypoints, "main")).onInitialize();
        if (client) ((ClientModInitializer) newEntrypoint(entrypoints, "client")).onInitializeClient();
    }

    private static Object newEntrypoint(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        String className = entrypoints.getAsJsonArray(key).get(0).getAsString();
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** Hands a use of the block at pos to the mod, as the game does. */
    static class_1269 use(class_1937 world, class_1657 player, class_1268 hand, class_2338 pos) {
        return UseBlockCallback.EVENT.invoker().interact(player, world, hand, new class_3965(pos));
    }

    /** A furnace holding 12 iron of output and 7 experience, an empty chest, and the farmland. */
    static class_1937 world(boolean clientSide) {
        class_1937 world = new class_1937(clientSide);
        class_2609 furnace = new class_2609();
        furnace.method_5447(2, new class_1799(IRON, 12));
        furnace.experience = 7;
        world.method_8652(FURNACE, new class_2363().method_9564(), 3);
        world.setBlockEntity(FURNACE, furnace);
        world.method_8652(CHEST, new class_2281().method_9564(), 3);
        world.setBlockEntity(CHEST, new class_2595());
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                world.method_8652(FIELD.method_10069(dx, 0, dz), class_2248.FARMLAND.method_9564(), 3);
            }
        }
        return world;
    }

    /** A sneaking server player holding 20 cobblestone, with 94 more in two slots and 10 seeds in slot 1. */
    static class_3222 player() {
        class_3222 player = new class_3222();
        player.sneaking = true;
        class_1263 inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(COBBLESTONE, 20));
        inventory.method_5447(1, new class_1799(SEEDS, 10));
        inventory.method_5447(5, new class_1799(COBBLESTONE, 64));
        inventory.method_5447(20, new class_1799(COBBLESTONE, 30));
        return player;
    }

    static int count(class_1263 inventory, class_1792 item) {
        int total = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960() && stack.method_7909() == item) total += stack.method_7947();
        }
        return total;
    }

    /** The crops above the farmland, row by row: W a crop, . none. */
    static String field(class_1937 world) {
        StringBuilder field = new StringBuilder();
        for (int dx = -1; dx <= 1; dx++) {
            if (dx > -1) field.append('/');
            for (int dz = -1; dz <= 1; dz++) {
                field.append(world.method_8320(FIELD.method_10069(dx, 1, dz)).method_26204() == WHEAT ? 'W' : '.');
            }
        }
        return field.toString();
    }

    static String describe(class_1937 world, class_3222 player) {
        class_1263 inventory = player.method_31548();
        class_2609 furnace = (class_2609) world.method_8321(FURNACE);
        return "player " + count(inventory, IRON) + " iron, " + count(inventory, COBBLESTONE) + " cobblestone, "
                + count(inventory, SEEDS) + " seeds, " + player.experience + " experience | furnace output "
                + furnace.method_5438(2).method_7947() + ", experience " + furnace.experience + " | chest "
                + count((class_1263) world.method_8321(CHEST), COBBLESTONE) + " cobblestone | crops "
                + field(world) + " | sounds " + world.playedSounds.size();
    }
}
