/*
 * Reports the current platform as a fixed string rather than detecting it at runtime.
 */
package architectury_inject_SpawnConditions_1211_2dcdf478cbd147e4892b701e2adaf4a1_183fa3d2342972402a5687ed714133d3846f63a561834c77f82a3d2d7656a265spawnconditionscommon131211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        // Every call returns this same constant, so callers never see another platform name.
        return "fabric";
    }
}
