// Stand-in for the game's draw context (class_332): paints into a BufferedImage
// with the ARGB colours given.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;
    private final Graphics2D g;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        g.setColor(new Color(color, true));
        g.drawRect(x, y, width - 1, height - 1);
    }

    /**
     * The font argument is ignored; text is drawn in an AWT monospaced font rather than by the
     * game's text renderer.
     */
    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        g.setColor(new Color(color, true));
        g.drawString(text.string(), x, y + 8);
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_27535(font, text, centerX - font.method_1727(text.string()) / 2, y, color);
    }
}
