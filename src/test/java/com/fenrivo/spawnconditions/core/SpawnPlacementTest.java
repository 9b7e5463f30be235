/*
 * Drives SpawnPlacement.findRespawnPos over a single stub column at x 0, z 0 and checks the
 * landing y, or null when there is no spot. Each test starts from a fresh default Placement put
 * into the shared SpawnConfig field, then changes one rule at a time. The last test checks the
 * target name that PlatformMethods reports.
 */
package com.fenrivo.spawnconditions.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import architectury_inject_SpawnConditions_1211_2dcdf478cbd147e4892b701e2adaf4a1_183fa3d2342972402a5687ed714133d3846f63a561834c77f82a3d2d7656a265spawnconditionscommon131211devjar.PlatformMethods;
import com.fenrivo.spawnconditions.config.SpawnConfig;

import net.minecraft.*;

import org.junit.Before;
import org.junit.Test;

public class SpawnPlacementTest {
    static final class_2680 STONE = new class_2680(new class_2248(), 1, null);
    class_3218 level = new class_3218(0, 128, false, 0);
    SpawnConfig.Placement rules;

    @Before
    public void reset() {
        // Assigning both keeps the local handle and the global the same object, and the limits
        // test calls this again to clear rules mid-test.
        rules = SpawnConfig.placement = new SpawnConfig.Placement();
    }

    void fill(int fromY, int toY, class_2680 state) {
        for (int y = fromY; y <= toY; y++) {
            level.setBlock(0, y, 0, state);
        }
    }

    Object land() {
        class_2338 pos = SpawnPlacement.findRespawnPos(level, 0, 0);
        // Returns a boxed y so that assertEquals compares it with an int literal as objects, while
        // null reaches assertNull.
        return pos == null ? null : pos.method_10264();
    }

    @Test
    public void landsAboveHighestGround() {
        assertNull(land());
        fill(0, 64, STONE);
        assertEquals(65, land());
    }

    @Test
    public void groundRequirementPicksSupport() {
        fill(0, 60, STONE);
        // Trace: full face skips the half-high block at 63 and the collisionless block at 64, so
        // it lands above stone 60 at 61. Any collision takes 63 and lands at 64. Any block takes
        // 64 and lands at 65.
        fill(63, 63, new class_2680(new class_2248(), 0.5, null));
        fill(64, 64, new class_2680(new class_2248(), 0, null));
        assertEquals(61, land());
        rules.groundRequirement = SpawnConfig.GroundRequirement.ANY_COLLISION;
        assertEquals(64, land());
        rules.groundRequirement = SpawnConfig.GroundRequirement.ANY_BLOCK;
        assertEquals(65, land());
    }

    @Test
    public void fluidRules() {
        class_3611 water = new class_3611();
        fill(0, 50, STONE);
        // Water with no collision fills 51 to 60. The stone top at 51 is taken only when fluid
        // blocks neither the column nor the headroom. Allowing water with SURFACE lands in the top
        // water block at 60.
        fill(51, 60, new class_2680(new class_2248(), 0, water));
        rules.fluidBlocksColumn = false;
        assertNull(land());
        rules.headroomAllowsFluid = true;
        assertEquals(51, land());
        rules.fluidBlocksColumn = true;
        assertNull(land());
        rules.allowedFluids.add(water);
        rules.liquidLanding = SpawnConfig.LiquidLanding.SURFACE;
        assertEquals(60, land());
    }

    @Test
    public void limitsTurnSpotsAway() {
        fill(0, 50, STONE);
        fill(60, 64, STONE);
        // With stone at 0 to 50 and 60 to 64, maxY 64 refuses 65, so the spot lands in the gap at
        // 51. A search depth of 13 then no longer reaches it.
        rules.maxY = 64;
        assertEquals(51, land());
        rules.maxSearchDepth = 13;
        assertNull(land());
        reset();
        rules.minY = 70;
        assertNull(land());
        reset();
        rules.maxX = -1;
        assertNull(land());
        reset();
        rules.deniedBlocks.add(STONE.method_26204());
        assertNull(land());
        reset();
        rules.deniedBiomes.add(level.method_23753(null));
        assertNull(land());
    }

    @Test
    public void ceilingStartsAtSpawnHeight() {
        // With a ceiling, the result is the gap at 40 under spawn height 45, not the spot above
        // the top stone at 61.
        level = new class_3218(0, 128, true, 45);
        fill(0, 39, STONE);
        fill(50, 60, STONE);
        assertEquals(40, land());
    }

    @Test
    public void targetIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
