// Stand-in for the game's client (class_310): its player and its open screen.
package net.minecraft;

public class class_310 {
    public class_746 field_1724; // the player, null when no world is loaded
    public class_437 field_1755; // the open screen

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // The GUI size of a 1920x1080 window at GUI scale 3
        screen.method_25423(this, 640, 360);
    }
}
