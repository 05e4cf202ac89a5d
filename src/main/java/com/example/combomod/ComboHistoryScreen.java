/*
 * Draws a screen with two line graphs of integer combo values, the session list and the all-time
 * list from ComboHistoryManager, plus a title and a close hint. Each graph is scaled to its own
 * largest value and thinned to at most one point per pixel of width. Lines between points are
 * drawn pixel by pixel with one-pixel fills.
 */
package com.example.combomod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class ComboHistoryScreen extends class_437 {

    public ComboHistoryScreen() {
        super(class_2561.method_43470("Combo History"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        int centerX = this.field_22789 / 2;

        // Title
        context.method_27534(this.field_22793, this.field_22785, centerX, 12, 0xFFFFFFFF);

        // Width is capped at 400 and otherwise leaves a 30-pixel margin on each side of narrow
        // screens.
        int graphW = Math.min(400, this.field_22789 - 60);
        int graphH = 90;
        int graphX = centerX - graphW / 2;
        int startY = 40;

        drawGraph(context, "Session", ComboHistoryManager.getSessionHistory(), graphX, startY, graphW, graphH, 0xFF39D353);
        // Sits graphH + 40 below the first graph, which leaves room for its label drawn 12 pixels
        // above.
        drawGraph(context, "All Time", ComboHistoryManager.getAllTimeHistory(), graphX, startY + graphH + 40, graphW, graphH, 0xFFE3A83E);

        String hint = "ESC - close";
        int hw = this.field_22793.method_1727(hint);
        context.method_27535(this.field_22793, class_2561.method_43470(hint), centerX - hw / 2, startY + graphH + 40 + graphH + 16, 0x88FFFFFF);
    }

    private void drawGraph(class_332 context, String label, List<Integer> data, int x, int y, int w, int h, int lineColor) {
        // Label
        context.method_27535(this.field_22793, class_2561.method_43470(label), x, y - 12, 0xFFFFFFFF);

        // Graph background
        context.method_25294(x, y, x + w, y + h, 0x55000000);
        context.method_49601(x, y, w, h, 0x66FFFFFF);

        if (data.isEmpty()) {
            String empty = "No data yet";
            int ew = this.field_22793.method_1727(empty);
            context.method_27535(this.field_22793, class_2561.method_43470(empty), x + w / 2 - ew / 2, y + h / 2 - 4, 0x88FFFFFF);
            return;
        }

        // Max value for scaling
        int maxVal = 1;
        // maxVal starts at 1, so the division when scaling is never by zero. For data [2, 5, 3],
        // maxVal becomes 5.
        for (int v : data) if (v > maxVal) maxVal = v;

        // Downsample to graph width if too many points
        int maxPoints = Math.max(2, w);
        // maxPoints is at least 2, so downsample never divides by zero. A one-element list returns
        // early there.
        List<Integer> sample = downsample(data, Math.min(maxPoints, data.size()));
        int n = sample.size();

        int gridLeft = x + 4;
        int gridTop = y + 4;
        int gridRight = x + w - 4;
        int gridBottom = y + h - 4;
        int gridW = gridRight - gridLeft;
        int gridH = gridBottom - gridTop;

        int prevX = 0, prevY = 0;
        for (int i = 0; i < n; i++) {
            int val = sample.get(i);
            // A single point is centred. Otherwise points spread evenly: with gridW 392 and n 3, x
            // offsets are 0, 196 and 392. The long cast keeps the product from overflowing.
            int px = gridLeft + (n == 1 ? gridW / 2 : (int) ((long) gridW * i / (n - 1)));
            // Screen y grows downward, so the scaled height is subtracted: val equal to maxVal
            // lands on gridTop, and zero lands on gridBottom.
            int py = gridTop + gridH - (int) ((long) gridH * val / maxVal);

            if (i > 0) {
                drawLine(context, prevX, prevY, px, py, lineColor);
            }
            // Marks each point with a 2x2 square.
            context.method_25294(px - 1, py - 1, px + 1, py + 1, lineColor);
            prevX = px;
            prevY = py;
        }

        // Max label on the right
        String maxStr = "max: " + maxVal;
        context.method_27535(this.field_22793, class_2561.method_43470(maxStr), x + w - this.field_22793.method_1727(maxStr) - 4, y + 3, 0x88FFFFFF);
    }

    /** Uniformly sample a list down to targetSize entries. */
    private List<Integer> downsample(List<Integer> data, int targetSize) {
        // Returns the input list itself when it needs no thinning.
        if (data.size() <= targetSize) return data;
        List<Integer> result = new ArrayList<>(targetSize);
        int n = data.size();
        for (int i = 0; i < targetSize; i++) {
            // The first and last entries are always kept. For n 10 and targetSize 4, the indices
            // are 0, 3, 6 and 9.
            int idx = (int) ((long) i * (n - 1) / (targetSize - 1));
            result.add(data.get(idx));
        }
        return result;
    }

    /** Bresenham line — draws a 1px color line between two points using fill. */
    private static void drawLine(class_332 context, int x0, int y0, int x1, int y1, int color) {
        // err tracks the x and y error together. Each step moves x, y or both, and the loop stops
        // exactly at the endpoint.
        int dx = Math.abs(x1 - x0);
        int sx = x0 < x1 ? 1 : -1;
        int dy = -Math.abs(y1 - y0);
        int sy = y0 < y1 ? 1 : -1;
        int err = dx + dy;
        int x = x0, y = y0;
        while (true) {
            context.method_25294(x, y, x + 1, y + 1, color);
            if (x == x1 && y == y1) break;
            int e2 = 2 * err;
            if (e2 >= dy) { err += dy; x += sx; }
            if (e2 <= dx) { err += dx; y += sy; }
        }
    }

}
