// Stand-in for the game's client player (class_746): its health and hurt time.
package net.minecraft;

public class class_746 extends class_1657 {
    public float health = 20f;
    public int field_6235; // hurt time

    public float method_6032() {
        return health;
    }
}
