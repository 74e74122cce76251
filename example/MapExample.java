// Example: does the game's part (an atlas and a map), runs both jobs and prints what the queue kept.
import com.telnetec.optiframes.utils.VanillaRenderHelper;
import java.util.List;
import java.util.Optional;
import net.minecraft.*;

/**
 * Registers the atlas under its id before any drawing. The stub atlas splits U evenly, so player,
 * frame and banner get the thirds 0 to 1/3, 1/3 to 2/3 and 2/3 to 1.
 */
public class MapExample {
    public static void main(String[] args) {
        String atlas = class_10725.field_56386;
        class_310.method_1551().method_72703().put(atlas, new class_1059(atlas, "player", "frame", "banner"));
        class_10090 state = new class_10090();
        // The bytes are x, z and turn. Only the frame entry has its last flag false.
        VanillaRenderHelper.addDecorations(state, new class_22(List.of(
                new class_20("player", (byte) 0, (byte) 0, (byte) 4, Optional.of(new class_327.Text("")), true),
                new class_20("frame", (byte) 40, (byte) -60, (byte) 0, Optional.empty(), false),
                new class_20("banner", (byte) -100, (byte) 90, (byte) 2,
                        Optional.of(new class_327.Text("Harbour by the cliffs")), true))));
        // The stub queue records every vertex and label it receives instead of drawing them, and
        // the loops below print them.
        class_11659 queue = new class_11659();
        VanillaRenderHelper.drawDecorations(state, new class_4587(), queue, 0xF000F0);
        for (class_11659.Vertex v : queue.vertices) {
            System.out.printf("vertex %.3f %.3f %.3f uv %.3f %.3f%n", v.position.x, v.position.y, v.position.z, v.u, v.v);
        }
        // m30 and m31 are the label matrix's translation. m00 equals the scale only while the
        // matrix is unrotated.
        queue.labels.forEach(l -> System.out.printf("label '%s' at %.3f %.3f scale %.3f%n", l.text(),
                l.matrix().m30(), l.matrix().m31(), l.matrix().m00()));
    }
}
