/*
 * Robolectric tests of the bitmap helpers: a colour overlay, a blur and a loader that scales
 * photos to fit a bound. Each test builds its input in memory with solid, or as a PNG file in the
 * temporary folder through Robo.photo, and then checks pixel values and sizes of the result.
 */
package com.brasaza.picsgridcollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.brasaza.picsgridcollagemaker.bitmap.BitmapLoader;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapProcessing;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void overlayLaysTheColourOverAtTheAlphaAndKeepsTheSource() {
        Bitmap white = solid(Color.WHITE, 10, 10);
        // Red laid over white at alpha 30 gives green = 255 + (0 - 255) * 30 / 255 = 225, and the
        // same for blue, while red stays 255.
        Bitmap tinted = BitmapProcessing.overlaybitmap(white, Color.RED, 30, false);
        int p = tinted.getPixel(5, 5);
        assertEquals(255, Color.red(p));
        // A tolerance of 1 absorbs rounding in the blend.
        assertEquals(225, Color.green(p), 1);
        assertEquals(225, Color.blue(p), 1);
        assertEquals(255, Color.alpha(p));
        // The input bitmap must come back untouched, so the overlay draws into a new bitmap.
        assertEquals(Color.WHITE, white.getPixel(5, 5));
    }

    @Test
    public void blurSpreadsADotBothWaysAndKeepsFlatAreasAndEdges() {
        Bitmap dot = solid(Color.BLACK, 41, 41);
        dot.setPixel(20, 20, Color.WHITE);
        // With radius 3, a pixel two steps from the dot picks up light in both directions, while
        // pixels 15 steps away stay pure black.
        Bitmap blurred = BitmapProcessing.BlurImage(dot, 3);
        // The source dot must still be white, so the blur must not write into its input.
        assertEquals(Color.WHITE, dot.getPixel(20, 20));
        int centre = Color.red(blurred.getPixel(20, 20));
        assertTrue("centre " + centre, centre > 0 && centre < 255);
        assertTrue(Color.red(blurred.getPixel(22, 20)) > 0);
        assertTrue(Color.red(blurred.getPixel(20, 22)) > 0);
        assertEquals(Color.BLACK, blurred.getPixel(20, 35));
        assertEquals(Color.BLACK, blurred.getPixel(35, 20));

        // A flat grey blurred with radius 10 must keep its exact colour even at the corners (0, 0)
        // and (29, 19), so the edges are not darkened by missing neighbours.
        Bitmap grey = BitmapProcessing.BlurImage(solid(0xFF808080, 30, 20), 10);
        assertEquals(0xFF808080, grey.getPixel(0, 0));
        assertEquals(0xFF808080, grey.getPixel(29, 19));
    }

    @Test
    public void loadScalesALargePhotoDownKeepingItsShape() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String big = Robo.photo(dir.getRoot(), "big.png", Color.GREEN, 1000, 600).getPath();
        // A 1000x600 photo bounded by 300x300 is scaled by 300 / 1000 = 0.3, giving 300x180, and
        // its centre is then (150, 90).
        Bitmap loaded = BitmapLoader.load(context, new int[] {300, 300}, big);
        assertEquals(300, loaded.getWidth());
        assertEquals(180, loaded.getHeight());
        assertEquals(Color.GREEN, loaded.getPixel(150, 90));

        String small = Robo.photo(dir.getRoot(), "small.png", Color.GREEN, 100, 50).getPath();
        // A photo already inside the bound is not enlarged.
        assertEquals(100, BitmapLoader.load(context, new int[] {300, 300}, small).getWidth());
    }

    /**
     * Returns an ARGB_8888 bitmap of the given size, filled with one colour.
     */
    private static Bitmap solid(int color, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
