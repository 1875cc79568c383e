// Stand-in for the host (Minecraft): the result of a use.
package net.minecraft;

public enum class_1269 {
    /** PASS: the use goes on to the next listener and to the game. */
    field_5811,
    /** SUCCESS: the use was handled. */
    field_5812
}
