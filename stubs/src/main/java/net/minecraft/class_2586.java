// Stand-in for the host (Minecraft): a block entity.
package net.minecraft;

public class class_2586 {
}
