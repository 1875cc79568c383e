// Stand-in for the host (Minecraft): a crop block; it may stay only on farmland.
package net.minecraft;

public class class_2302 extends class_2248 {
}
