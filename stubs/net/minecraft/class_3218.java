// Stand-in for Minecraft's ServerWorld, with one biome.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 {
    private final int bottomY, topY;
    private final class_2874 dimension;
    private final class_3215 chunkManager;
    private final class_6880<class_1959> biome = new class_6880<>();
    private final Map<List<Integer>, class_2680> blocks = new HashMap<>();

    public class_3218(int bottomY, int topY, boolean hasCeiling, int spawnHeight) {
        this.bottomY = bottomY;
        this.topY = topY;
        dimension = new class_2874(hasCeiling);
        chunkManager = new class_3215(new class_2794(spawnHeight));
    }

    public void setBlock(int x, int y, int z, class_2680 state) { blocks.put(List.of(x, y, z), state); }
    public int method_31607() { return bottomY; }
    public int method_31600() { return topY; }
    public class_2791 method_8497(int chunkX, int chunkZ) { return new class_2791(this, chunkX, chunkZ); }
    public class_2874 method_8597() { return dimension; }
    public class_3215 method_14178() { return chunkManager; }
    public class_6880<class_1959> method_23753(class_2338 pos) { return biome; }

    /**
     * Unset positions read as plain air even outside the height range, where Minecraft gives void
     * air.
     */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(List.of(pos.method_10263(), pos.method_10264(), pos.method_10260()), class_2680.AIR);
    }
}
