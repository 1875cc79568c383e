// Stand-in for the host (Minecraft): a chest block entity of 27 slots.
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
    private final class_1799[] stacks = class_1263.emptySlots(27);

    @Override
    public class_1799[] getStacks() {
        return stacks;
    }
}
