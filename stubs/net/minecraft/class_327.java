// Stand-in for the game's text renderer (class_327): text is 6 px a character, as class_332 draws it.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return 6 * text.length();
    }
}
