// Stand-in for the host (Minecraft): a furnace block entity; slot 2 is the output.
package net.minecraft;

public class class_2609 extends class_2586 implements class_1263 {
    private final class_1799[] stacks = class_1263.emptySlots(3);
    /** The experience stored for what it smelted. */
    public int experience;

    @Override
    public class_1799[] getStacks() {
        return stacks;
    }

    /** Gives the player the stored experience and clears it. */
    public void method_17763(class_3222 player) {
        player.experience += experience;
        experience = 0;
    }
}
