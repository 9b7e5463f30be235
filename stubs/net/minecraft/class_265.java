// Stand-in for Minecraft's VoxelShape: a box from the block's floor up to a height from 0 to 1.
package net.minecraft;

public record class_265(double height) {
    public boolean method_1110() { return height <= 0; }
}
