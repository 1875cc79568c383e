// Stand-in for the host (Minecraft): the category of a sound.
package net.minecraft;

public enum class_3419 {
    /** Blocks. */
    field_15245
}
