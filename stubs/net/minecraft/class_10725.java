// Stand-in for the game's atlas ids.
package net.minecraft;

public class class_10725 {
    public static final String field_56386 = "map_decorations";
}
