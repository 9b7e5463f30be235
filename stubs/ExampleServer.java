// Plays the server's part: where a player lands in a dry column, one under water and an empty one.
import com.fenrivo.spawnconditions.core.SpawnPlacement;

import net.minecraft.*;

public class ExampleServer {
    public static void main(String[] args) {
        class_3218 level = new class_3218(-64, 320, false, 64);
        class_2680 stone = new class_2680(new class_2248(), 1, null);
        class_2680 water = new class_2680(new class_2248(), 0, new class_3611());
        for (int y = -64; y <= 62; y++) {
            level.setBlock(0, y, 0, stone);
            level.setBlock(16, y, 0, y <= 40 ? stone : water);
        }
        for (int x : new int[] {0, 16, 32}) {
            class_2338 pos = SpawnPlacement.findRespawnPos(level, x, 0);
            System.out.println("column at x " + x + ": " + (pos == null ? "no spot" : "lands at y " + pos.method_10264()));
        }
    }
}
