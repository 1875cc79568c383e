// Stand-in for the host (Minecraft): a block entity.
package net.minecraft;

public class class_2586 {
    /** Set when it is marked changed, so that it is saved. */
    public boolean changed;

    /** Marks it changed. */
    public void method_5431() {
        changed = true;
    }
}
