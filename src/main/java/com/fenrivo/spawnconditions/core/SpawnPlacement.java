package com.fenrivo.spawnconditions.core;

import com.fenrivo.spawnconditions.config.SpawnConfig;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_4076;

import org.jetbrains.annotations.Nullable;

/**
 * Resolves the block position a player lands on within a single column. The
 * column is scanned downward from its surface and the first position that
 * satisfies the placement rules is taken: either a standing spot above solid
 * ground or, when {@link SpawnConfig.Placement#liquidLanding liquid landing}
 * is set to surface, a spot inside an allowed fluid.
 */
public final class SpawnPlacement {
    private SpawnPlacement() {}

    /**
     * Returns the highest position in the column at {@code x, z} that satisfies
     * every rule, or {@code null} to try another column.
     */
    public static @Nullable class_2338 findRespawnPos(class_3218 level, int x, int z) {
        SpawnConfig.Placement placement = SpawnConfig.placement;

        // The scan range is the overlap of the level's bounds and the configured minY..maxY. If
        // they don't overlap, the column is rejected.
        int lowest = Math.max(level.method_31607(), placement.minY);
        int highest = Math.min(level.method_31600() - 1, placement.maxY);
        if (lowest > highest || !placement.withinHorizontalBounds(x, z)) {
            return null;
        }

        // Dimensions with a ceiling use the generator's spawn height; all others
        // read the surface from the chunk's heightmap.
        class_2791 chunk = level.method_8497(class_4076.method_18675(x), class_4076.method_18675(z));
        int surface = level.method_8597().comp_643()
                ? level.method_14178().method_12129().method_12100(level)
                : chunk.method_12005(class_2902.class_2903.field_13197, x & 15, z & 15);
        if (surface < lowest) {
            return null;
        }

        // Start one above the surface so a spot standing right on top is tried first, capped at
        // the configured ceiling.
        int top = Math.min(surface + 1, highest);
        // A positive maxSearchDepth limits how far below top the scan goes. For example, top 70
        // with depth 16 gives floor 54. Zero or less scans down to lowest.
        int floor = placement.maxSearchDepth > 0 ? Math.max(lowest, top - placement.maxSearchDepth) : lowest;

        class_2338.class_2339 cursor = new class_2338.class_2339();
        // Top-down order means the highest accepted spot wins.
        for (int y = top; y >= floor; y--) {
            class_2680 state = level.method_8320(cursor.method_10103(x, y, z));
            class_3610 fluid = state.method_26227();
            if (fluid.method_15769()) {
                if (isGround(level, cursor, state, placement)) {
                    // The player stands one block above the ground block.
                    class_2338 accepted = accept(level, new class_2338(x, y + 1, z), state, placement);
                    if (accepted != null) {
                        return accepted;
                    }
                }
            } else if (!placement.fluidAllowed(fluid)) {
                // A disallowed fluid either rejects the whole column or is skipped over.
                if (placement.fluidBlocksColumn) {
                    return null;
                }
            } else if (placement.liquidLanding == SpawnConfig.LiquidLanding.SURFACE) {
                // With surface landing, the player is placed inside the fluid block itself.
                class_2338 accepted = accept(level, new class_2338(x, y, z), state, placement);
                if (accepted != null) {
                    return accepted;
                }
            }
        }
        return null;
    }

    /** Whether the block at {@code pos} counts as the player's support. */
    private static boolean isGround(class_3218 level, class_2338 pos, class_2680 state, SpawnConfig.Placement placement) {
        return switch (placement.groundRequirement) {
            case FULL_FACE -> class_2248.method_9501(state.method_26220(level, pos), class_2350.field_11036);
            case ANY_COLLISION -> !state.method_26220(level, pos).method_1110();
            case ANY_BLOCK -> !state.method_26215();
        };
    }

    private static @Nullable class_2338 accept(class_3218 level, class_2338 pos, class_2680 support, SpawnConfig.Placement placement) {
        // The spot above ground can be maxY + 1 when the ground sits at maxY, so the ceiling is
        // checked again.
        if (pos.method_10264() <= placement.maxY
                && placement.blockAllowed(support)
                && placement.biomeAllowed(level.method_23753(pos))
                && hasHeadroom(level, pos, placement)) {
            return pos;
        }
        return null;
    }

    private static boolean hasHeadroom(class_3218 level, class_2338 pos, SpawnConfig.Placement placement) {
        // Capping at method_31600() - y keeps the check from passing that height. For example,
        // headroom 2 one below it checks one block.
        int limit = pos.method_10264() + Math.min(placement.requiredHeadroom, level.method_31600() - pos.method_10264());
        class_2338.class_2339 cursor = new class_2338.class_2339();
        for (int y = pos.method_10264(); y < limit; y++) {
            class_2680 state = level.method_8320(cursor.method_10103(pos.method_10263(), y, pos.method_10260()));
            // Fluid-free blocks obstruct only when they have collision. Fluid blocks obstruct
            // unless headroomAllowsFluid is set.
            boolean blocked = state.method_26227().method_15769()
                    ? !state.method_26220(level, cursor).method_1110()
                    : !placement.headroomAllowsFluid;
            if (blocked) {
                return false;
            }
        }
        return true;
    }
}
