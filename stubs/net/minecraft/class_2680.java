// Stand-in for Minecraft's BlockState: a block, its collision height (0 to 1) and its fluid or null.
package net.minecraft;

public record class_2680(class_2248 method_26204, double height, class_3611 fluid) {
    public static final class_2680 AIR = new class_2680(new class_2248(), 0, null);

    public class_3610 method_26227() { return new class_3610(fluid); }
    /**
     * Level and position are ignored here, while Minecraft's collision shape can depend on them.
     */
    public class_265 method_26220(class_3218 level, class_2338 pos) { return new class_265(height); }
    public boolean method_26215() { return method_26204 == AIR.method_26204; }
}
