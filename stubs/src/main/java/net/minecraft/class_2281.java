// Stand-in for the host (Minecraft): a chest block. Double chests are not modelled.
package net.minecraft;

public class class_2281 extends class_2248 {
    /** The chest's inventory: the block entity at pos, or null when it holds none. */
    public static class_1263 method_17458(class_2281 block, class_2680 state, class_1937 world, class_2338 pos,
            boolean ignoreBlocked) {
        return world.method_8321(pos) instanceof class_1263 inventory ? inventory : null;
    }
}
