// Stand-in for the game's text renderer: every character is 6 wide.
package net.minecraft;

public class class_327 {
    public int method_27525(Text text) {
        return 6 * text.method_30937().length();
    }

    // A text; its ordered form is its string.
    public record Text(String method_30937) {
    }

    public enum class_6415 {
        field_33993
    }
}
