// Stand-in for the game's key binding (class_304): its key code and the presses not yet taken.
package net.minecraft;

public class class_304 {
    public final int code;
    public int presses;

    public class_304(String translationKey, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
