// Stand-in for the game's client: its atlases and text renderer.
package net.minecraft;

import java.util.HashMap;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    /**
     * Starts empty, so any atlas must be put in before lookup.
     */
    private final Atlases atlases = new Atlases();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public Atlases method_72703() {
        return atlases;
    }

    public static class Atlases extends HashMap<String, class_1059> {
        public class_1059 method_73025(String id) {
            return get(id);
        }
    }
}
