package com.example.combomod;

import net.minecraft.class_310;
import net.minecraft.class_746;

public final class ComboManager {

    private ComboManager() {}

    // How many ticks without hitting before the combo resets
    private static final int COMBO_TIMEOUT_TICKS = 60;

    // Pitch deviation (degrees) at which pitch quality drops to zero
    private static final double MAX_PITCH_DEG     = 35.0;
    // Target distance (blocks) at which distance quality becomes full
    private static final double MAX_ATTACK_DISTANCE = 3.0;
    // Weights — pitch matters as much as distance
    private static final double PITCH_WEIGHT = 0.5;
    private static final double DISTANCE_WEIGHT = 0.5;
    // Exponential moving average smoothing factor (0 = no new data, 1 = no memory)
    private static final double QUALITY_SMOOTHING = 0.35;

    private static int  comboCount    = 0;
    private static long lastHitTick   = 0;   // tick of the last combo hit
    private static long currentTick   = 0;

    private static float lastHealth  = -1f;
    private static int   lastHurtTime = 0;

    private static double avgQuality = 1.0;  // smoothed quality of the current combo

    // Quality of the most recent hit
    private static double lastHitQuality = 1.0;

    /**
     * Starting far in the past makes ticksSinceHitAnim large before the first hit.
     */
    private static long lastHitAnimTick = -1000L;
    private static final long MAX_COMBO_RESET_TICKS = 12000L; // 10 minutes
    private static int  maxCombo           = 0;
    private static long maxComboWindowStart = 0;   // tick when current 10-min window began

    public static void onAttack(float pitch, double distance) {
        // Pitch 17.5 gives 0.5; anything beyond ±35 clamps to 0.
        double pitchQ  = 1.0 - Math.abs(pitch) / MAX_PITCH_DEG;
        pitchQ = Math.max(0.0, Math.min(1.0, pitchQ));

        // Quality rises with distance: 1.5 blocks gives 0.5, and 3 blocks or more gives 1.
        double distQ   = distance / MAX_ATTACK_DISTANCE;
        distQ = Math.max(0.0, Math.min(1.0, distQ));

        // The weights sum to 1, so the instant score stays within 0 to 1.
        double instant = pitchQ * PITCH_WEIGHT + distQ * DISTANCE_WEIGHT;

        // The first hit seeds the average instead of blending with the reset value of 1.0.
        if (comboCount == 0) {
            avgQuality = instant;
        } else {
            // An average of 1.0 followed by a hit of 0.5 gives 0.825.
            avgQuality = avgQuality * (1.0 - QUALITY_SMOOTHING) + instant * QUALITY_SMOOTHING;
        }

        lastHitQuality = instant;
        comboCount++;
        lastHitTick    = currentTick;
        lastHitAnimTick = currentTick;

        // A new record restarts the window, so the max stays for 12000 ticks after it was last
        // raised.
        if (comboCount > maxCombo) {
            maxCombo = comboCount;
            maxComboWindowStart = currentTick;
        }
    }

    public static void onDamaged() {
        resetCombo();
    }

    private static void resetCombo() {
        // Only non-zero combos are recorded, so repeated resets add nothing to history.
        if (comboCount > 0) ComboHistoryManager.recordCombo(comboCount);
        comboCount = 0;
        avgQuality = 1.0;
        lastHitQuality = 1.0;
    }

    /** Called every tick - updates timeout and damage detection. */
    public static void tick(class_310 client) {
        currentTick++;

        class_746 player = client.field_1724;
        if (player == null) {
            // Clearing to -1 skips the health comparison on the next tick with a player, so a
            // change across the gap is not counted as damage.
            lastHealth  = -1f;
            lastHurtTime = 0;
            return;
        }

        // Track health drop as a fallback damage signal
        float health = player.method_6032();
        // The 0.001 tolerance ignores float noise between equal health readings.
        if (lastHealth >= 0f && health < lastHealth - 0.001f) {
            onDamaged();
        }
        lastHealth = health;

        // A rising hurt time means the player was just hurt
        int hurt = player.field_6235;
        if (hurt > lastHurtTime) {
            onDamaged();
        }
        lastHurtTime = hurt;

        // Combo timeout
        if (comboCount > 0 && (currentTick - lastHitTick) > COMBO_TIMEOUT_TICKS) {
            resetCombo();
        }

        // 10-minute max-combo rolling window
        if (currentTick - maxComboWindowStart >= MAX_COMBO_RESET_TICKS) {
            maxCombo = 0;
            maxComboWindowStart = currentTick;
        }
    }

    // getters

    public static int getComboCount() {
        return comboCount;
    }

    /** Smoothed quality of the hits in the current combo (0.0–1.0). */
    public static float getQuality() {
        return (float) avgQuality;
    }

    /** Quality score of the most recent hit only (0.0–1.0). */
    public static float getLastHitQuality() {
        return (float) lastHitQuality;
    }

    public static long ticksSinceLastHit() {
        return currentTick - lastHitTick;
    }

    /** Ticks elapsed since the last hit animation was triggered. */
    public static long ticksSinceHitAnim() {
        return currentTick - lastHitAnimTick;
    }

    public static long getComboTimeoutTicks() {
        return COMBO_TIMEOUT_TICKS;
    }

    /** Returns the highest combo achieved since the rolling 10-min window started. */
    public static int getMaxCombo() {
        return maxCombo;
    }
}
