// Stand-in for the game's start: loads the client entrypoint named in fabric.mod.json, then plays
// the commands on standard input as a player at full health in a world would.
package net.minecraft.client.main;

import java.io.File;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Main {
    public static void main(String[] args) throws Exception {
        // Only the first client entrypoint is found and started, and only when it is written as a
        // plain string; the Fabric loader starts every one listed.
        Matcher m = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"")
                .matcher(new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes()));
        m.find();
        ((ClientModInitializer) Class.forName(m.group(1)).getConstructor().newInstance()).onInitializeClient();

        class_310 client = new class_310();
        class_746 player = client.field_1724 = new class_746();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            switch (in.next()) {
                case "tick" -> {
                    for (int i = in.nextInt(); i > 0; i--) {
                        if (player.field_6235 > 0) player.field_6235--;
                        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
                    }
                }
                // Listener results are dropped here, so a result other than pass cannot cancel the
                // attack as it can in the game.
                case "attack" -> {
                    player.pitch = in.nextFloat();
                    class_1297 target = new class_1297();
                    target.x = player.x + in.nextDouble();
                    // Once for the client's world, once for the built-in server's
                    for (boolean isClient : new boolean[] {true, false}) AttackEntityCallback.EVENT.listeners.forEach(
                            l -> l.interact(player, new class_1937(isClient), class_1268.field_5808, target, new class_3966()));
                }
                case "hurt" -> {
                    player.health -= in.nextFloat();
                    player.field_6235 = 10;
                }
                case "key" -> {
                    for (class_304 k : KeyBindingHelper.BINDINGS) if (k.code == GLFW.GLFW_KEY_H) k.presses++;
                }
                case "screenshot" -> {
                    String file = in.next();
                    if (client.field_1755 == null) {
                        System.out.println("No screen is open");
                        continue;
                    }
                    class_332 context = new class_332(640, 360);
                    client.field_1755.method_25394(context, 0, 0, 0f);
                    ImageIO.write(context.image, "png", new File(file));
                    System.out.println("Saved " + file);
                }
            }
        }
    }
}
