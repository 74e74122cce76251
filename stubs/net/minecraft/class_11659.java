// Stand-in for the game's render queue: each draw runs at once and what it was given is kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_11659 {
    public final List<Vertex> vertices = new ArrayList<>();
    public final List<Label> labels = new ArrayList<>();

    public record Label(String text, Matrix4f matrix) {
    }

    public interface VertexConsumer {
        Vertex method_56824(Matrix4f matrix, float x, float y, float z);
    }

    public class Vertex {
        public final String texture;
        public final Vector3f position;
        public int color, light;
        public float u, v;

        Vertex(String texture, Vector3f position) {
            this.texture = texture;
            this.position = position;
            vertices.add(this);
        }

        public Vertex method_39415(int color) {
            this.color = color;
            return this;
        }

        public Vertex method_22913(float u, float v) {
            this.u = u;
            this.v = v;
            return this;
        }

        public Vertex method_60803(int light) {
            this.light = light;
            return this;
        }
    }

    /**
     * Runs the draw at once with the current matrix, unlike the game, which queues it for a later
     * pass.
     */
    public void method_73483(class_4587 matrices, String layer, BiConsumer<Matrix4f, VertexConsumer> draw) {
        draw.accept(matrices.peek(),
                (matrix, x, y, z) -> new Vertex(layer, matrix.transformPosition(x, y, z, new Vector3f())));
    }

    /**
     * The order is ignored and this same queue is returned.
     */
    public class_11659 method_73529(int order) {
        return this;
    }

    public void method_73478(class_4587 matrices, float x, float y, String text, boolean shadow,
            class_327.class_6415 layerType, int light, int color, int background, int outline) {
        labels.add(new Label(text, new Matrix4f(matrices.peek()).translate(x, y, 0f)));
    }
}
