// Stand-in for the game's entity (class_1297): a pitch and a position on one axis.
package net.minecraft;

public class class_1297 {
    public float pitch;
    public double x;

    public float method_36455() {
        return pitch;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.abs(other.x - x);
    }
}
