/*
 * Robolectric tests of the caption class Information. They draw into a real 320x480 RGB565 bitmap
 * through AndroidGraphics, with the caption and font images loaded from the assets. Each check
 * erases the frame to black, draws once and samples one pixel, so black means nothing covered that
 * spot.
 */
package dp.android.Line8_9005;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import dp.android.framework.Graphics;
import dp.android.framework.Graphics.PixmapFormat;
import dp.android.framework.impl.AndroidFileIO;
import dp.android.framework.impl.AndroidGraphics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Captions: the up (0), long blinking (1) and down (2) types. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    private Bitmap frame;
    private Graphics g;
    private int blue;
    private final Information info = new Information();

    @Before
    public void setUp() {
        frame = Bitmap.createBitmap(320, 480, Bitmap.Config.RGB_565);
        g = new AndroidGraphics(new AndroidFileIO(RuntimeEnvironment.getApplication().getAssets()), frame);
        Assets.info = g.newPixmap("info.png", PixmapFormat.RGB565);
        Assets.asciismall = g.newPixmap("asciismall.png", PixmapFormat.RGB565);
        Assets.asciibig = g.newPixmap("asciibig.png", PixmapFormat.RGB565);
        // Passed through a 1x1 RGB565 bitmap, so the blue carries the same 16-bit rounding as
        // pixels read back from the frame.
        blue = Bitmap.createBitmap(new int[] {0xff0d47a1}, 1, 1, Bitmap.Config.RGB_565).getPixel(0, 0);
    }

    private void move(int times) {
        for (int i = 0; i < times; i++) info.move();
    }

    /** The pixel at (x, y) after drawing the caption on a black frame. */
    private int drawnAt(int x, int y) {
        frame.eraseColor(0xff000000);
        info.draw(g);
        return frame.getPixel(x, y);
    }

    @Test
    public void upCaptionSlidesInFromTheLeftAndOutToTheRightAfterFadeoff() {
        info.set("HELLO", 0);
        // Drawn 320 wide from disp_x, which steps by 40 every other move() from -480 up to 0.
        assertEquals(0xff000000, drawnAt(5, 20));
        // After 23 moves disp_x is -480 + 11 * 40 = -40, so the caption ends at x 279 and x 300
        // stays black; one more move brings it to 0.
        move(23);
        assertEquals(0xff000000, drawnAt(300, 20));
        move(1);
        assertEquals(blue, drawnAt(300, 20));
        move(10);
        assertEquals(blue, drawnAt(5, 20));

        info.fadeoff();
        // After fadeoff the caption slides right; 14 moves, which is seven steps of 40, put its
        // left edge at x 280.
        move(14);
        assertEquals(0xff000000, drawnAt(279, 20));
        assertEquals(blue, drawnAt(280, 20));
        move(3);
        assertTrue(info.isdisping());
        // The 18th move after fadeoff ends the display.
        move(1);
        assertFalse(info.isdisping());
    }

    @Test
    public void downCaptionIsDrawn120PixelsLower() {
        info.set("HELLO", 2);
        move(24);
        assertEquals(0xff000000, drawnAt(5, 20));
        assertEquals(blue, drawnAt(5, 140));
    }

    @Test
    public void longCaptionBlinksAtTheCentreAndHidesItself() {
        info.set("A", 1);
        // One glyph, centred: (320 - 21) / 2 = 149, drawn at y 225.
        assertTrue(drawnAt(150, 226) != 0xff000000);
        // Off after ten moves and on again after ten more: the blink lasts 20 moves.
        move(10);
        assertEquals(0xff000000, drawnAt(150, 226));
        move(10);
        assertTrue(drawnAt(150, 226) != 0xff000000);
        move(37);
        assertTrue(info.isdisping());
        // Shown for 58 moves in all (10 + 10 + 37 + 1) before it hides itself.
        move(1);
        assertFalse(info.isdisping());
    }
}
