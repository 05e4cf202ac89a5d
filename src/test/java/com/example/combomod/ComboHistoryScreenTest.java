/*
 * Draws ComboHistoryScreen into a 640 × 360 image and checks single pixel colours: no
 * session-colour pixel while the session is empty, then where the first, largest and last values
 * land.
 */
package com.example.combomod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.IntStream;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;

class ComboHistoryScreenTest {

    private static final int SESSION = 0xFF39D353, ALL_TIME = 0xFFE3A83E;

    private static BufferedImage render() {
        class_310 client = new class_310();
        client.method_1507(new ComboHistoryScreen());
        class_332 context = new class_332(640, 360);
        client.field_1755.method_25394(context, 0, 0, 0f);
        return context.image;
    }

    @Test
    void drawsBothHistoriesAsGraphs() throws Exception {
        Path config = Files.createDirectories(Path.of("config"));
        Files.writeString(config.resolve("combomod_history.txt"), "0\n");
        // An empty session draws no points
        assertTrue(IntStream.of(render().getRGB(0, 0, 640, 360, null, 0, 640)).noneMatch(c -> c == SESSION));

        // More values than pixels: the first, largest, and the last stay
        ComboHistoryManager.recordCombo(10);
        // With 10, then 498 fives, then 0, the session holds 500 values for the 393 columns from x
        // 124 to 516.
        for (int i = 0; i < 498; i++) ComboHistoryManager.recordCombo(5);
        ComboHistoryManager.recordCombo(0);
        BufferedImage image = render();
        // Points lie 4 px inside the 400 x 90 frames at (120, 40) and (120, 170)
        assertEquals(SESSION, image.getRGB(124, 44));
        // x = 120 + 400 - 4 and y = 40 + 90 - 4, so the last value, 0, sits at the session frame's
        // bottom right.
        assertEquals(SESSION, image.getRGB(516, 126));
        // y = 170 + 90 - 4, so the all-time graph starts with the file's 0 at its bottom left.
        assertEquals(ALL_TIME, image.getRGB(124, 256));
    }
}
