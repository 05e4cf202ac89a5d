// Stand-in for the game's world (class_1937).
package net.minecraft;

public class class_1937 {
    public final boolean field_9236; // is the client's world

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }
}
