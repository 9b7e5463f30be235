// Stand-in for Minecraft's Chunk: its heightmap is read from the level's blocks.
package net.minecraft;

public record class_2791(class_3218 level, int chunkX, int chunkZ) {
    /** The top y with collision or fluid, or bottom y - 1. */
    public int method_12005(class_2902.class_2903 type, int x, int z) {
        // Ignores the type and rescans the blocks on each call, while Minecraft reads that type's
        // stored heightmap.
        class_2338.class_2339 pos = new class_2338.class_2339();
        int y = level.method_31600() - 1;
        for (; y >= level.method_31607(); y--) {
            class_2680 state = level.method_8320(pos.method_10103((chunkX << 4) + x, y, (chunkZ << 4) + z));
            if (!state.method_26220(level, pos).method_1110() || !state.method_26227().method_15769()) {
                break;
            }
        }
        return y;
    }
}
