/*
 * Starts the mod through its entrypoint and calls its registered listeners by hand: one attack
 * seen by both a client and a server world, then one tick with damage and a queued key press.
 */
package com.example.combomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ComboModClientTest {

    @Test
    void startsThroughItsListeners() {
        new ComboModClient().onInitializeClient();
        class_310 client = new class_310();
        class_746 player = client.field_1724 = new class_746();
        player.pitch = 17.5f;
        class_1297 target = new class_1297();
        target.x = 1.5;
        // The server-world call must be ignored, so the two calls leave a combo of 1, not 2.
        for (boolean isClient : new boolean[] {true, false}) {
            assertEquals(class_1269.field_5811,
                    AttackEntityCallback.EVENT.listeners.get(0).interact(player, new class_1937(isClient), null, target, null));
        }
        assertEquals(1, ComboManager.getComboCount());
        assertEquals(0.5, ComboManager.getLastHitQuality(), 1e-6);

        // Hurt time rising from 0 to 10 ends the combo at this tick, and the queued press opens
        // the screen in the same tick.
        player.field_6235 = 10;
        KeyBindingHelper.BINDINGS.get(0).presses++;
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
        assertEquals(0, ComboManager.getComboCount());
        assertInstanceOf(ComboHistoryScreen.class, client.field_1755);
    }
}
