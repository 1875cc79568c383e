// Stand-in for the host (Minecraft): the client, target of the client mixin.
package net.minecraft;

public class class_310 {
    public void method_1514() {
    }
}
