// Stand-in for the host (Minecraft): a player on the server, with the experience it was given.
package net.minecraft;

public class class_3222 extends class_1657 {
    public int experience;
}
