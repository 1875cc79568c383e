// Stand-in for the host (Minecraft): the hand a use is made with.
package net.minecraft;

public enum class_1268 {
    /** The main hand. */
    field_5808,
    OFF_HAND
}
