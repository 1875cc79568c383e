// Stand-in for the host (Minecraft): a block state, here only its block.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    /** Whether this is air. */
    public boolean method_26215() {
        return block == class_2248.AIR;
    }

    /** Whether this state may stay at pos: a crop only on farmland, any other block anywhere. */
    public boolean method_26184(class_1937 world, class_2338 pos) {
        return !(block instanceof class_2302)
                || world.method_8320(pos.method_10069(0, -1, 0)).method_26204() == class_2248.FARMLAND;
    }
}
