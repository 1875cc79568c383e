// Stand-in for the host (Minecraft): an item that places a block, such as seeds.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block) {
        this.block = block;
    }

    /** The block it places. */
    public class_2248 method_7711() {
        return block;
    }
}
