package com.alvevan;

import com.alvevan.Handler.SmartShiftChestHandler;
import com.alvevan.Handler.SmartShiftFurnaceHandler;
import com.alvevan.Handler.SmartShiftPlantingHandler;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartShift implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "smartshift";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Config loads before any handler registers. Handlers read the static flags on every use,
		// so later changes to them apply without registering again.
		SmartShiftConfig.load();
		// Listeners run in registration order, so the furnace handler sees a sneaking use first.
		SmartShiftFurnaceHandler.register();
		SmartShiftChestHandler.register();
		SmartShiftPlantingHandler.register();
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");
	}
}
