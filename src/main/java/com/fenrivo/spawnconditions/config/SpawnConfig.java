/*
 * Holds the spawn placement rules in one public, reassignable Placement that the respawn search
 * reads and the tests replace before each case. Placement pairs inclusive bounds, depth and
 * headroom limits, ground and liquid modes, and allow or deny sets with small predicates that
 * answer yes or no for a column, fluid, block or biome.
 */
package com.fenrivo.spawnconditions.config;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_6880;

public final class SpawnConfig {
    /**
     * Code that holds on to an old Placement would miss the fresh object the tests assign here, so
     * read this field each time it is needed.
     */
    public static Placement placement = new Placement();

    private SpawnConfig() {}

    public enum GroundRequirement { FULL_FACE, ANY_COLLISION, ANY_BLOCK }

    /** SURFACE lands inside the top block of an allowed fluid; BOTTOM on the ground under it. */
    public enum LiquidLanding { BOTTOM, SURFACE }

    public static final class Placement {
        /**
         * Bounds are inclusive and default to the whole int range, so no position is refused until
         * one is narrowed; minX = maxX = 5 admits only x 5.
         */
        public int minX = Integer.MIN_VALUE, maxX = Integer.MAX_VALUE;
        public int minZ = Integer.MIN_VALUE, maxZ = Integer.MAX_VALUE;
        public int minY = Integer.MIN_VALUE, maxY = Integer.MAX_VALUE;
        public int maxSearchDepth = 0, requiredHeadroom = 2;
        public GroundRequirement groundRequirement = GroundRequirement.FULL_FACE;
        public LiquidLanding liquidLanding = LiquidLanding.BOTTOM;
        /**
         * These sets are final but mutable, so configure them by adding entries; an empty deny set
         * allows everything.
         */
        public final Set<class_3611> allowedFluids = new HashSet<>();
        public boolean fluidBlocksColumn = true, headroomAllowsFluid = false;
        public final Set<class_2248> deniedBlocks = new HashSet<>();
        public final Set<class_6880<class_1959>> deniedBiomes = new HashSet<>();

        public boolean withinHorizontalBounds(int x, int z) {
            return x >= minX && x <= maxX && z >= minZ && z <= maxZ;
        }

        /**
         * Matches on the state's Fluid rather than the state itself, so every state of an allowed
         * Fluid passes.
         */
        public boolean fluidAllowed(class_3610 fluid) {
            return allowedFluids.contains(fluid.method_15772());
        }

        public boolean blockAllowed(class_2680 state) {
            return !deniedBlocks.contains(state.method_26204());
        }

        public boolean biomeAllowed(class_6880<class_1959> biome) {
            return !deniedBiomes.contains(biome);
        }
    }
}
