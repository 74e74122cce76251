/*
 * Checks that addDecorations copies map decorations into render-state entries and that
 * drawDecorations turns the shown ones into quads and labels on the recording queue. The static
 * block registers the atlas once on the shared client singleton, which gives the target sprite U
 * 0.5 to 1. Every helper decoration sits at x 20, z -40 with turn 4, and draw passes light 7 so
 * each vertex can be checked for it.
 */
package com.telnetec.optiframes.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;
import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class VanillaRenderHelperTest {
    static {
        class_310.method_1551().method_72703().put(class_10725.field_56386,
                new class_1059(class_10725.field_56386, "player", "target"));
    }

    // At x 20, z -40, turned a quarter.
    private static class_20 decoration(String name, boolean shown) {
        return new class_20("target", (byte) 20, (byte) -40, (byte) 4, Optional.ofNullable(name).map(class_327.Text::new),
                shown);
    }

    private static class_10090 fill(class_10090 state, class_20... decorations) {
        VanillaRenderHelper.addDecorations(state, new class_22(List.of(decorations)));
        return state;
    }

    private static class_11659 draw(class_20... decorations) {
        class_11659 queue = new class_11659();
        VanillaRenderHelper.drawDecorations(fill(new class_10090(), decorations), new class_4587(), queue, 7);
        return queue;
    }

    private static void assertAt(float x, float y, float z, Vector3f position) {
        assertTrue(position.equals(new Vector3f(x, y, z), 1e-4f), position::toString);
    }

    @Test
    void addDecorationsFillsEntriesAndClearsStaleOnes() {
        // The second fill must replace the first: one entry remains, holding the null name and
        // false flag of the second decoration.
        class_10090 state = fill(fill(new class_10090(), decoration("A", true)), decoration(null, false));
        class_10090.class_10091 entry = state.field_53639.get(0);
        // The bytes are cast to int because a boxed Byte never equals a boxed Integer in
        // List.equals.
        assertEquals(List.of(1, new class_1058(class_10725.field_56386, 0.5f, 1f, 0f, 1f), 20, -40, 4, false),
                List.of(state.field_53639.size(), entry.field_53640, (int) entry.field_53641, (int) entry.field_53642,
                        (int) entry.field_53643, entry.field_53644));
        assertNull(entry.field_53645);
    }

    @Test
    void drawDecorationsDrawsATurnedQuadAndItsLabelCentredBelow() {
        class_11659 queue = draw(decoration("Home", true));
        class_11659.Vertex first = queue.vertices.get(0);
        class_11659.Vertex third = queue.vertices.get(2);
        assertAt(69.5f, 39.5f, -0.02f, first.position);
        // Colour -1 has every bit set. The pairs u 0.5, v 0 and u 1, v 1 are opposite corners of
        // the target sprite.
        assertEquals(List.of(-1, 7, 0.5f, 0f, 1f, 1f), List.of(first.color, first.light, first.u, first.v, third.u, third.v));
        assertEquals("Home", queue.labels.get(0).text());
        // The stub renderer makes 'Home' 24 wide, which is 16 at the 2/3 cap, so a left edge of 66
        // centres the label on 74.
        assertAt(66f, 48f, -0.125f, queue.labels.get(0).matrix().transformPosition(new Vector3f()));
    }

    @Test
    void onlyShownEntriesAreDrawnAndAdvanceTheDepthOffset() {
        class_11659 queue = draw(decoration("A", true), decoration("B", false), decoration("C", true));
        assertEquals(8, queue.vertices.size());
        assertEquals(List.of("A", "C"), queue.labels.stream().map(class_11659.Label::text).toList());
        // Index 4 starts C's quad. With steps of 0.003, z would be -0.026 if hidden B had advanced
        // the offset.
        assertEquals(-0.023f, queue.vertices.get(4).position.z, 1e-6f);
    }

    @Test
    void labelIsScaledToFitAndCappedAtTwoThirds() {
        class_11659 queue = draw(decoration("ABCDEFGHIJ", true), decoration("Hi", true), decoration("", true));
        // The stub width is 6 per character, so the ten letters give 60 and a scale of 25/60. 'Hi'
        // (12) and the empty name (0) both land on the 2/3 cap.
        assertEquals(25f / 60f, queue.labels.get(0).matrix().m00(), 1e-6f);
        assertEquals(2f / 3f, queue.labels.get(1).matrix().m00(), 1e-6f);
        assertEquals(2f / 3f, queue.labels.get(2).matrix().m00(), 1e-6f);
    }
}
