/*
 * Calls ComboManager directly with a stub client and player to check hit scoring, the ways a combo
 * ends and is recorded, and how long the best combo is kept.
 */
package com.example.combomod;

import static com.example.combomod.ComboManager.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ComboManagerTest {

    private final class_310 client = new class_310();
    private final List<Integer> session = ComboHistoryManager.getSessionHistory();

    // No combo, no damage readings, a player at full health
    @BeforeEach
    void start() {
        onDamaged();
        tick(client);
        client.field_1724 = new class_746();
        tick(client);
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) tick(client);
    }

    @Test
    void scoresEachHit() {
        onAttack(-17.5f, 1.5);
        assertEquals(0.5, getQuality(), 1e-6); // the first hit seeds the average
        onDamaged();
        onAttack(0f, 3.0);
        onAttack(17.5f, 1.5);
        assertEquals(0.825, getQuality(), 1e-6);
        onAttack(-90f, 10.0); // both clamped
        assertEquals(0.5, getLastHitQuality(), 1e-6);
    }

    @Test
    void damageSeenInTickEndsComboOnce() {
        class_746 player = client.field_1724;
        int recorded = session.size();
        onAttack(0f, 3.0);
        player.health = 16f;
        player.field_6235 = 10;
        tick(client);
        assertEquals(0, getComboCount());
        // One record, although health and hurt time both changed in the same tick.
        assertEquals(recorded + 1, session.size());

        // Hurt time stays at 10 this time, so only health falling from 16 to 12 can end this
        // combo.
        onAttack(0f, 3.0);
        player.health = 12f; // health drop alone
        tick(client);
        assertEquals(0, getComboCount());
        onAttack(0f, 3.0);
        player.field_6235 = 11; // rising hurt time alone
        tick(client);
        assertEquals(0, getComboCount());

        // Lower health after a tick with no player is no damage
        client.field_1724 = null;
        // After the tick with no player, the new player's 5 health, below the old 12, does not end
        // the hit that follows.
        tick(client);
        client.field_1724 = new class_746();
        client.field_1724.health = 5f;
        onAttack(0f, 3.0);
        tick(client);
        assertEquals(1, getComboCount());
    }

    @Test
    void comboTimesOutAfter60QuietTicks() {
        onAttack(0f, 3.0);
        ticks(60);
        assertEquals(1, getComboCount());
        ticks(1);
        assertEquals(0, getComboCount());
        assertEquals(1, session.get(session.size() - 1));
    }

    @Test
    void bestComboKept12000TicksAfterLastRaised() {
        // 12000 quiet ticks first let any best combo left by an earlier test lapse, so the maximum
        // starts from 0.
        ticks(12000);
        onAttack(0f, 3.0);
        onAttack(0f, 3.0);
        ticks(100);
        onAttack(0f, 3.0); // a smaller combo leaves it be
        ticks(11899);
        assertEquals(2, getMaxCombo());
        // This makes 100 + 11899 + 1 = 12000 ticks since the combo reached 2; the 100 quiet ticks
        // ended that combo, and the later one-hit combo did not restart the count.
        ticks(1);
        assertEquals(0, getMaxCombo());
    }
}
