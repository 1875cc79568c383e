// Stand-in for the host (Minecraft): an item with the most a stack of it may hold.
package net.minecraft;

public class class_1792 {
    final int maxCount;

    public class_1792() {
        this(64);
    }

    public class_1792(int maxCount) {
        this.maxCount = maxCount;
    }
}
