// Stand-in for the host (Minecraft): an inventory of slots.
package net.minecraft;

import java.util.Arrays;

public interface class_1263 {
    /** The slots themselves, not a copy. */
    class_1799[] getStacks();

    /** The number of slots. */
    default int method_5439() {
        return getStacks().length;
    }

    /** The stack in slot i, not a copy. */
    default class_1799 method_5438(int i) {
        return getStacks()[i];
    }

    default void method_5447(int i, class_1799 stack) {
        getStacks()[i] = stack;
    }

    /** Marks it changed; a block entity's own method records it. */
    default void method_5431() {
    }

    /** The most one slot may hold. */
    default int method_5444() {
        return 64;
    }

    static class_1799[] emptySlots(int size) {
        class_1799[] slots = new class_1799[size];
        Arrays.fill(slots, class_1799.field_8037);
        return slots;
    }
}
