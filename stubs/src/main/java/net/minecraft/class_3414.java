// Stand-in for the host (Minecraft): a sound.
package net.minecraft;

public record class_3414(String id) {
}
