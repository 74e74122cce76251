// Stand-in for the game's texture atlas: its sprites by icon, side by side in one row.
package net.minecraft;

import java.util.HashMap;

public class class_1059 extends HashMap<String, class_1058> {
    public class_1059(String id, String... icons) {
        for (int i = 0; i < icons.length; i++) {
            put(icons[i], new class_1058(id, (float) i / icons.length, (float) (i + 1) / icons.length, 0f, 1f));
        }
    }

    public class_1058 method_4608(String icon) {
        return get(icon);
    }
}
