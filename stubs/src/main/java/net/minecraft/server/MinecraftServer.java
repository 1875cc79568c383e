// Stand-in for the host (Minecraft): the server, target of the main mixin.
package net.minecraft.server;

public class MinecraftServer {
    public void method_3735() {
    }
}
