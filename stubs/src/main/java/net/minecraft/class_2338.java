// Stand-in for the host (Minecraft): a block position, a value.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    /** One block up. */
    public class_2338 method_10084() {
        return method_10069(0, 1, 0);
    }

    /** Offset by the given amounts. */
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }
}
