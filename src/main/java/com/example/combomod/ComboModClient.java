/*
 * Wires the combo tracking into client events: ComboManager.tick runs at the end of every client
 * tick, each client-side attack passes the attacker's pitch and distance to the target to
 * ComboManager.onAttack, and each press of a key bound to H by default opens the history screen.
 */
package com.example.combomod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;

public class ComboModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(ComboManager::tick);

        // In single-player the built-in server fires this too for the same hit
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world.field_9236) ComboManager.onAttack(player.method_36455(), player.method_5739(entity));
            // Returning pass lets the attack and any later listeners go on.
            return class_1269.field_5811;
        });

        class_304 historyKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.combomod.history", GLFW.GLFW_KEY_H, "category.combomod"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (historyKey.method_1436()) client.method_1507(new ComboHistoryScreen());
        });
    }
}
