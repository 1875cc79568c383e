package com.alvevan.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Runs only in the client environment and registers nothing.
 */
@Environment(EnvType.CLIENT)
public class SmartShiftClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is executed on the client only, after common setup.
		// Client-specific things like rendering and input handling goes here.
	}
}
