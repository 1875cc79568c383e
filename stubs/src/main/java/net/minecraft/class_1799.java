// Stand-in for the host (Minecraft): a stack of one item, with its count.
package net.minecraft;

public class class_1799 {
    /** The empty stack. */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** Whether the stack is empty. */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** A copy. */
    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    /** Grows the count by n. */
    public void method_7933(int n) {
        count += n;
    }

    /** Shrinks the count by n. */
    public void method_7934(int n) {
        count -= n;
    }

    /** The most a stack of this item may hold. */
    public int method_7914() {
        return item == null ? 64 : item.maxCount;
    }

    /** Whether both stacks hold the same item. */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item;
    }
}
