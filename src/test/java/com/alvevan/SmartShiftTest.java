/*
 * Exercises the mod's sneaking use handler through the same entrypoint start and event call as the
 * example, with one fresh world and player per test. Each test builds a scene, fires one or more
 * uses, then checks the returned result and the counts, crops and sounds that describe and count
 * read back. The config file and the two static flags are shared by all tests, so they are reset
 * before every test.
 */
package com.alvevan;

import static com.alvevan.SmartShiftExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2609;
import net.minecraft.class_3222;
import net.minecraft.class_3719;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs under target/, the tests' game directory, through the mod as the example starts it. */
class SmartShiftTest {
    /**
     * The relative path resolves against the working directory, the same directory FabricLoader's
     * config dir uses, so the tests and the mod touch the same file.
     */
    private static final Path CONFIG = Path.of("config", "smartshift.json");
    private static final class_1268 MAIN_HAND = class_1268.field_5808;
    private static final class_1269 PASS = class_1269.field_5811;
    private static final class_1269 SUCCESS = class_1269.field_5812;

    /**
     * Not final so that a test can swap in a client-side world. JUnit builds a new instance for
     * each test method, so every test starts from the example's scene.
     */
    private class_1937 world = world(false);
    private final class_3222 player = player();
    private final class_1661 inventory = player.method_31548();

    /**
     * Runs once before any test. The config file is deleted first so the mod starts without one,
     * and false skips the client entrypoint.
     */
    @BeforeAll
    static void startMod() throws Exception {
        Files.deleteIfExists(CONFIG);
        SmartShiftExample.startMod(false);
    }

    /**
     * Tests write the config file and set the static flags, so both are reset here to keep one
     * test from leaking into the next.
     */
    @BeforeEach
    void defaults() throws IOException {
        Files.deleteIfExists(CONFIG);
        SmartShiftConfig.ENABLE_CHEST_DEPOSIT = true;
        SmartShiftConfig.ENABLE_3x3_PLANTING = true;
    }

    private class_2609 furnace() {
        return (class_2609) world.method_8321(FURNACE);
    }

    private class_1263 chest() {
        return (class_1263) world.method_8321(CHEST);
    }

    private static void fill(class_1263 inventory, class_1792 item) {
        for (int i = 0; i < inventory.method_5439(); i++) inventory.method_5447(i, new class_1799(item, 64));
    }

    /** Each use answers PASS and nothing in the world or the player changes. */
    private void assertIgnored(class_1268 hand, class_2338... targets) {
        // The description covers inventory counts, furnace output and experience, chest
        // cobblestone, crops and the number of sounds, so any change to these fails the
        // comparison.
        String before = describe(world, player);
        for (class_2338 target : targets) assertEquals(PASS, use(world, player, hand, target));
        assertEquals(before, describe(world, player));
    }

    @Test
    void furnaceOutputAndExperienceGoToThePlayer() {
        assertEquals(SUCCESS, use(world, player, MAIN_HAND, FURNACE));
        assertEquals(12, count(inventory, IRON));
        assertTrue(furnace().method_5438(2).method_7960());
        assertEquals(7, player.experience);
        assertTrue(furnace().changed);
        assertEquals(1, world.playedSounds.size());
    }

    @Test
    void furnaceOutputThatDoesNotFitStays() {
        // 36 slots of 64 cobblestone leave no room, so all 12 iron stay in the furnace.
        fill(inventory, COBBLESTONE);
        assertIgnored(MAIN_HAND, FURNACE);
        assertFalse(furnace().changed);

        // Slot 35 has room for 4 more iron, so 4 of the 12 move and 8 stay in the furnace.
        inventory.method_5447(35, new class_1799(IRON, 60));
        assertEquals(SUCCESS, use(world, player, MAIN_HAND, FURNACE));
        assertEquals(8, furnace().method_5438(2).method_7947());
        assertEquals(64, count(inventory, IRON));
    }

    @Test
    void chestTakesEveryMatchingStack() {
        // The player holds 20 + 64 + 30 = 114 cobblestone. Slot 0 takes 4 to reach 64, slot 2
        // takes 64 and slot 3 the last 46. The iron and the seeds are not moved.
        chest().method_5447(0, new class_1799(COBBLESTONE, 60));
        chest().method_5447(1, new class_1799(IRON, 1));
        assertEquals(SUCCESS, use(world, player, MAIN_HAND, CHEST));
        assertEquals(0, count(inventory, COBBLESTONE));
        assertEquals(10, count(inventory, SEEDS));
        // Matching stacks are topped up to 64 in slot order before an empty slot takes the rest.
        int[] counts = new int[4];
        for (int i = 0; i < counts.length; i++) counts[i] = chest().method_5438(i).method_7947();
        assertArrayEquals(new int[] {64, 1, 64, 46}, counts);
        assertTrue(((class_2586) chest()).changed);
        assertEquals(1, world.playedSounds.size());
    }

    @Test
    void barrelTakesMatchingStacksAndAFullChestNone() {
        class_2338 barrelPos = new class_2338(4, 64, 0);
        class_3719 barrel = new class_3719();
        world.setBlockEntity(barrelPos, barrel);
        assertEquals(SUCCESS, use(world, player, MAIN_HAND, barrelPos));
        assertEquals(114, count(barrel, COBBLESTONE));

        // The chest's 27 slots are all full of iron, so nothing moves. The use still answers
        // SUCCESS, but no second sound is played.
        class_3222 other = player();
        fill(chest(), IRON);
        assertEquals(SUCCESS, use(world, other, MAIN_HAND, CHEST));
        assertEquals(114, count(other.method_31548(), COBBLESTONE));
        assertEquals(1, world.playedSounds.size(), "only the barrel's deposit plays a sound");
    }

    @Test
    void seedsPlantThePatchOneSeedEach() {
        inventory.selectedSlot = 1;
        assertEquals(SUCCESS, use(world, player, MAIN_HAND, FIELD));
        assertEquals("WWW/WWW/WWW", field(world));
        assertEquals(1, count(inventory, SEEDS));
    }

    /**
     * 5 seeds for 9 spots. The spot holding another block and the spot with no farmland under it
     * are skipped. Rows are dx -1, 0, 1, so the first use plants 1 + 3 + 1 crops.
     */
    @Test
    void plantingSkipsTakenSpotsAndStopsWhenSeedsRunOut() {
        inventory.selectedSlot = 1;
        inventory.method_5447(1, new class_1799(SEEDS, 5));
        world.method_8652(FIELD.method_10069(-1, 1, -1), new class_2248().method_9564(), 3);
        world.method_8652(FIELD.method_10069(-1, 0, 0), class_2248.AIR.method_9564(), 3);
        assertEquals(SUCCESS, use(world, player, MAIN_HAND, FIELD));
        assertEquals("..W/WWW/W..", field(world));
        assertEquals(0, count(inventory, SEEDS));

        // The second use fills the last 2 free spots, leaving 3 seeds. A third use finds no free
        // spot and passes.
        inventory.method_5447(1, new class_1799(SEEDS, 5));
        assertEquals(SUCCESS, use(world, player, MAIN_HAND, FIELD));
        assertEquals("..W/WWW/WWW", field(world));
        assertIgnored(MAIN_HAND, FIELD);
        assertEquals(3, count(inventory, SEEDS));
    }

    @Test
    void usesThatAreNotSneakingMainHandServerUsesPass() {
        inventory.selectedSlot = 1;
        player.offHandStack = new class_1799(SEEDS, 10);
        assertIgnored(class_1268.OFF_HAND, FURNACE, CHEST, FIELD);
        player.sneaking = false;
        assertIgnored(MAIN_HAND, FURNACE, CHEST, FIELD);
        player.sneaking = true;
        world = world(true);
        assertIgnored(MAIN_HAND, FURNACE, CHEST, FIELD);
        world = world(false);
        // Slot 2 is empty, so the main hand holds nothing.
        inventory.selectedSlot = 2;
        assertIgnored(MAIN_HAND, CHEST, FIELD);
    }

    @Test
    void flagSetFalseInTheConfigTurnsItsUseOff() throws IOException {
        // Only the flag named in the file turns off. The other flag keeps the true value set by
        // defaults.
        Files.writeString(CONFIG, "{\"enableChestDeposit\": false}");
        SmartShiftConfig.load();
        assertTrue(SmartShiftConfig.ENABLE_3x3_PLANTING);
        assertIgnored(MAIN_HAND, CHEST);

        Files.writeString(CONFIG, "{\"enable3x3Planting\": false}");
        SmartShiftConfig.load();
        assertTrue(SmartShiftConfig.ENABLE_CHEST_DEPOSIT);
        inventory.selectedSlot = 1;
        assertIgnored(MAIN_HAND, FIELD);
    }

    @Test
    void missingConfigIsWrittenAndAnEmptyOneChangesNothing() throws IOException {
        SmartShiftConfig.load();
        JsonObject written = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
        assertTrue(written.get("enableChestDeposit").getAsBoolean());
        assertTrue(written.get("enable3x3Planting").getAsBoolean());

        // An empty file leaves both flags as they are in memory, including the false set just
        // before load.
        Files.writeString(CONFIG, "");
        SmartShiftConfig.ENABLE_CHEST_DEPOSIT = false;
        SmartShiftConfig.load();
        assertFalse(SmartShiftConfig.ENABLE_CHEST_DEPOSIT);
        assertTrue(SmartShiftConfig.ENABLE_3x3_PLANTING);
    }
}
