// Stand-in for the host (Minecraft): a player.
package net.minecraft;

public class class_1657 {
    public boolean sneaking;
    public class_1799 offHandStack = class_1799.field_8037;
    private final class_1661 inventory = new class_1661();

    /** Whether the player is sneaking. */
    public boolean method_5715() {
        return sneaking;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** The stack in the hand, not a copy: for the main hand, the selected hotbar slot. */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_5438(inventory.selectedSlot) : offHandStack;
    }
}
