// Stand-in for the game's render layers: a layer is its texture.
package net.minecraft;

public class class_12249 {
    public static String method_76022(String texture) {
        return texture;
    }
}
