// Stand-in for the game's screen (class_437).
package net.minecraft;

public class class_437 {
    protected final class_2561 field_22785; // title
    public int field_22789, field_22790;    // width, height
    protected class_327 field_22793;        // text renderer

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The dark background the game draws behind its screens
        context.method_25294(0, 0, field_22789, field_22790, 0xFF101010);
    }
}
