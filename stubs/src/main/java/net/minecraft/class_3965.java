// Stand-in for the host (Minecraft): where a use hit a block.
package net.minecraft;

public class class_3965 {
    private final class_2338 pos;

    public class_3965(class_2338 pos) {
        this.pos = pos;
    }

    /** The clicked position. */
    public class_2338 method_17777() {
        return pos;
    }
}
