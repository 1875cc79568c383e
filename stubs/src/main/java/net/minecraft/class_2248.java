// Stand-in for the host (Minecraft): a block.
package net.minecraft;

public class class_2248 {
    public static final class_2248 AIR = new class_2248();
    public static final class_2248 FARMLAND = new class_2248();

    private final class_2680 defaultState = new class_2680(this);

    /** The block's default state. */
    public class_2680 method_9564() {
        return defaultState;
    }
}
