// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    /** Whether the shape covers the whole face on that side; the only side here is up. */
    public static boolean method_9501(class_265 shape, class_2350 side) { return shape.height() >= 1; }
}
