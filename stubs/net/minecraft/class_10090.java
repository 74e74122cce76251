// Stand-in for the game's map render state.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the decorations of the map render state.
 */
public class class_10090 {
    public final List<class_10091> field_53639 = new ArrayList<>();

    public static class class_10091 {
        public class_1058 field_53640;
        public byte field_53641, field_53642, field_53643;
        public boolean field_53644;
        public class_327.Text field_53645;
    }
}
