/*
 * Copies a map state's decorations into a render state's list, then draws each flagged entry as a
 * textured quad with an optional text label, using a transform stack and a submission queue.
 * addDecorations has to run first, because drawDecorations reads only the list that the copy pass
 * filled. The sprite atlas is looked up once and held in a static field for later calls.
 */
package com.telnetec.optiframes.utils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10090;
import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_10725;
import net.minecraft.class_11659;
import net.minecraft.class_12249;
import net.minecraft.class_20;
import net.minecraft.class_22;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class VanillaRenderHelper {
    /**
     * Stays null until addDecorations meets its first decoration, then is reused and never looked
     * up again.
     */
    private static class_1059 decorationsAtlas = null;

    /**
     * Rebuilds the list from scratch: it clears it, then appends one entry per decoration in
     * iteration order, so an empty map leaves an empty list and never triggers the atlas lookup.
     */
    public static void addDecorations(class_10090 renderState, class_22 mapState) {
        renderState.field_53639.clear();
        for (class_20 decoration : mapState.method_32373()) {
            if (decorationsAtlas == null) {
                decorationsAtlas = class_310.method_1551().method_72703().method_73025(class_10725.field_56386);
            }
            class_10090.class_10091 decorationState = new class_10090.class_10091();
            // drawDecorations skips the quad for an entry whose sprite field is null.
            decorationState.field_53640 = decorationsAtlas.method_4608(decoration.method_58451());
            decorationState.field_53641 = decoration.comp_1843();
            decorationState.field_53642 = decoration.comp_1844();
            decorationState.field_53643 = decoration.comp_1845();
            // An absent label becomes null, which drawDecorations treats as no text.
            decorationState.field_53645 = decoration.comp_1846().orElse(null);
            // Only entries with this flag set are drawn by drawDecorations.
            decorationState.field_53644 = decoration.method_94();
            renderState.field_53639.add(decorationState);
        }
    }

    /**
     * Walks the list in order; index counts only flagged entries, so skipped ones add no depth
     * offset.
     */
    public static void drawDecorations(class_10090 renderState, class_4587 matrices, class_11659 queue, int light) {
        int index = 0;
        for (class_10090.class_10091 decoration : renderState.field_53639) {
            if (decoration.field_53644) {
                matrices.method_22903();
                // Stored coordinates are halved and shifted by 64, so x of 0 lands at 64 and x of
                // 20 at 74.
                matrices.method_46416(
                        decoration.field_53641 / 2.0f + 64.0f,
                        decoration.field_53642 / 2.0f + 64.0f,
                        -0.02f
                );
                // Each rotation step is 360 / 16 = 22.5 degrees, so a value of 4 turns the icon 90
                // degrees.
                matrices.method_22907(class_7833.field_40718.rotationDegrees(decoration.field_53643 * 360 / 16.0F));
                matrices.method_22905(4.0f, 4.0f, 3.0f);
                // This shift happens after the scale of 4, so it moves the icon by -0.5 and 0.5 in
                // the unscaled frame.
                matrices.method_46416(-0.125f, 0.125f, 0.0f);
                class_1058 sprite = decoration.field_53640;
                if (sprite != null) {
                    // Small per-decoration depth offset so overlapping icons don't z-fight
                    float z = index * -0.001f;
                    // The quad spans -1 to 1 on both axes, with each corner given the matching
                    // sprite u/v bound and the same light value.
                    queue.method_73483(
                            matrices,
                            class_12249.method_76022(sprite.method_45852()),
                            (matrix, vertexConsumer) -> {
                                vertexConsumer.method_56824(matrix, -1f, 1f, z)
                                        .method_39415(-1)
                                        .method_22913(sprite.method_4594(), sprite.method_4593())
                                        .method_60803(light);
                                vertexConsumer.method_56824(matrix, 1f, 1f, z)
                                        .method_39415(-1)
                                        .method_22913(sprite.method_4577(), sprite.method_4593())
                                        .method_60803(light);
                                vertexConsumer.method_56824(matrix, 1f, -1f, z)
                                        .method_39415(-1)
                                        .method_22913(sprite.method_4577(), sprite.method_4575())
                                        .method_60803(light);
                                vertexConsumer.method_56824(matrix, -1f, -1f, z)
                                        .method_39415(-1)
                                        .method_22913(sprite.method_4594(), sprite.method_4575())
                                        .method_60803(light);
                            }
                    );
                    matrices.method_22909();
                }
                if (decoration.field_53645 != null) {
                    class_327 textRenderer = class_310.method_1551().field_1772;
                    // textWidth drives both the scale below and the centring offset.
                    float textWidth = textRenderer.method_27525(decoration.field_53645);
                    // Shrink long labels to fit, never enlarging beyond two thirds
                    // A width of 50 gives a scale of 0.5. A width of 0 makes the ratio infinite,
                    // which the clamp caps at two thirds.
                    float textScale = class_3532.method_15363(25.0f / textWidth, 0.0f, 2.0f / 3.0f);
                    matrices.method_22903();
                    // Subtracting half the scaled width centres the label. For example, a width of
                    // 50 at scale 0.5 moves it 12.5 left, and it sits 4 units below the icon
                    // centre.
                    matrices.method_46416(
                            decoration.field_53641 / 2.0f + 64.0f - textWidth * textScale / 2.0f,
                            decoration.field_53642 / 2.0f + 64.0f + 4.0f,
                            -0.025f
                    );
                    // The z scale of -1 flips depth, so the 0.1 translate that follows moves the
                    // text by -0.1 in the unscaled frame.
                    matrices.method_22905(textScale, textScale, -1.0f);
                    matrices.method_46416(0f, 0f, 0.1f);
                    // The text is drawn at the origin of the transformed frame, so the translate
                    // and scale above set its position and size.
                    queue.method_73529(1).method_73478(
                            matrices,
                            0,
                            0,
                            decoration.field_53645.method_30937(),
                            false,
                            class_327.class_6415.field_33993,
                            light,
                            -1,
                            Integer.MIN_VALUE,
                            0
                    );
                    matrices.method_22909();
                }
                // This count rises for every flagged entry, whether or not it had a sprite or a
                // label.
                index++;
            }
        }
    }
}
