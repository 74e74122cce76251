// Stand-in for the game's map state.
package net.minecraft;

import java.util.List;

public record class_22(List<class_20> method_32373) {
}
