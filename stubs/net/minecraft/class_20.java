// Stand-in for the game's map decoration: icon, x, z, turn, name, shown in item frames.
package net.minecraft;

import java.util.Optional;

public record class_20(String method_58451, byte comp_1843, byte comp_1844, byte comp_1845,
        Optional<class_327.Text> comp_1846, boolean method_94) {
}
