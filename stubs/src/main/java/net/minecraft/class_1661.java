// Stand-in for the host (Minecraft): a player's inventory of 36 slots, the first 9 the hotbar.
package net.minecraft;

public class class_1661 implements class_1263 {
    private final class_1799[] stacks = class_1263.emptySlots(36);
    /** The selected hotbar slot: the main hand. */
    public int selectedSlot;

    @Override
    public class_1799[] getStacks() {
        return stacks;
    }

    /**
     * Adds the stack into stacks of the same item up to their max, then into empty slots, shrinking
     * the given stack. True when anything went in.
     */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (class_1799 slot : stacks) {
            if (!slot.method_7960() && class_1799.method_31577(slot, stack)) {
                int n = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                if (n > 0) {
                    slot.method_7933(n);
                    stack.method_7934(n);
                }
            }
        }
        for (int i = 0; i < stacks.length && !stack.method_7960(); i++) {
            if (stacks[i].method_7960()) {
                int n = Math.min(stack.method_7947(), stack.method_7914());
                stacks[i] = new class_1799(stack.method_7909(), n);
                stack.method_7934(n);
            }
        }
        return stack.method_7947() < before;
    }
}
